/*
 * Lets any IBRDesignerComponentOperations implementation, such as the servant class in this
 * package, be exported without inheriting from the POA base. Each operation is forwarded unchanged
 * to a delegate that can be swapped at run time. An optional POA given at construction overrides
 * the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.PortableServer.POA;

public class IBRDesignerComponentPOATie extends IBRDesignerComponentPOA {
	// implementation of the IBRDesignerComponent interface
	private IBRDesignerComponentOperations _ob_delegate_;
	private POA						_ob_poa_;

	/**
	 * Leaves the POA unset, so _default_POA falls back to the base class's choice.
	 */
	public IBRDesignerComponentPOATie(IBRDesignerComponentOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public IBRDesignerComponentPOATie(IBRDesignerComponentOperations delegate, POA poa) {
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IBRDesignerComponentOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * Replaces the delegate that receives all subsequent forwarded calls.
	 */
	public void _delegate(IBRDesignerComponentOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public POA _default_POA() {
		if (_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}

	//	implementation of the operations

	public IBRDesignerVocabularyExportResultProgress startVocabularyExport(VLoginInfo loginInfo, VSOID[] modelIDs, VBRDesignerVocabularyExportOptions options) throws ServerException {
		return _ob_delegate_.startVocabularyExport(loginInfo, modelIDs, options);
	}

	public IBRDesignerVocabularyExportResultProgress startVocabularyExport2(VLoginInfo loginInfo, VSOID[] modelIDs, VBRDesignerVocabularyExportOptions options, String sourceFile) throws ServerException {
		return _ob_delegate_.startVocabularyExport2(loginInfo, modelIDs, options, sourceFile);
	}
	
	public int getVersionNr() {
		return _ob_delegate_.getVersionNr();
	}
	
} // class IBRDesignerComponentPOATie
