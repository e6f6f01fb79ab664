/*
 * Lists the operations a business-rules designer component servant implements and its stub
 * exposes, adding two vocabulary-export starters to the inherited component operations.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * Interface definition: businessrulesdesigner/IBRDesignerComponent.
 * 
 * @version 1.0
 */
public interface IBRDesignerComponentOperations extends IArisComponentOperations {

	IBRDesignerVocabularyExportResultProgress startVocabularyExport(VLoginInfo ctx,
			VSOID[] vsoids, VBRDesignerVocabularyExportOptions options) throws ServerException;

	/**
	 * Same as startVocabularyExport, plus a temporary directory path that the stub sends as a wide
	 * string.
	 */
	IBRDesignerVocabularyExportResultProgress startVocabularyExport2(VLoginInfo ctx, VSOID[] vsoids,
			VBRDesignerVocabularyExportOptions options, java.lang.String tmpDir)
			throws ServerException;

} // interface IBRDesignerComponentOperations
