/*
 * Remote EJB business interface for starting a vocabulary export. Each call takes a key string
 * first and returns the export's progress object as a StubHolder.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

public interface IBRDesignerComponent extends com.quadetro.aris.cltech.common.ejb.aris.IArisComponent{

	/**
	 * The adapter converts the checked ejb ServerException to the core ServerException, and turns
	 * RemoteException into a framework exception.
	 */
	public com.quadetro.aris.cltech.common.ejb.StubHolder 	startVocabularyExport(String key, com.quadetro.aris.cltech.common.ejb.businessrulesdesigner.VLoginInfo loginInfo, com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID[] arrObjectIDs, com.quadetro.aris.cltech.common.ejb.businessrulesdesigner.VBRDesignerVocabularyExportOptions vbrdexportops)
			throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException,
			java.rmi.RemoteException;

	/**
	 * Same as startVocabularyExport but with an extra encoding string, which the adapter passes
	 * through unconverted.
	 */
	public com.quadetro.aris.cltech.common.ejb.StubHolder 	startVocabularyExport2(String key, com.quadetro.aris.cltech.common.ejb.businessrulesdesigner.VLoginInfo loginInfo, com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID[] arrObjectIDs, com.quadetro.aris.cltech.common.ejb.businessrulesdesigner.VBRDesignerVocabularyExportOptions vbrdexportops, String strDstEncoding)
			throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException,
			java.rmi.RemoteException;
}
