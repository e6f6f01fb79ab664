/*
 * Exposes any IBRDesignerVocabularyExportResultProgressOperations implementation as a CORBA
 * servant. It inherits the dispatch logic and forwards each of the ten operations unchanged to a
 * delegate that can be replaced. An optional POA passed to the constructor is returned by
 * _default_POA instead of the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IBRDesignerVocabularyExportResultProgressPOATie extends IBRDesignerVocabularyExportResultProgressPOA {
	// implementation of the IBRDesignerVocabularyExportResultProgress interface
	private IBRDesignerVocabularyExportResultProgressOperations	_ob_delegate_;
	private POA									_ob_poa_;

	/**
	 * With no POA given, _ob_poa_ stays null and _default_POA defers to the base class.
	 */
	public IBRDesignerVocabularyExportResultProgressPOATie(
			IBRDesignerVocabularyExportResultProgressOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public IBRDesignerVocabularyExportResultProgressPOATie(
			IBRDesignerVocabularyExportResultProgressOperations delegate, POA poa) {
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IBRDesignerVocabularyExportResultProgressOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * Swaps the implementation that receives all subsequent forwarded calls.
	 */
	public void _delegate(IBRDesignerVocabularyExportResultProgressOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public POA _default_POA() {
		if (_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}

	//	implementation of the operations

	public boolean isSuccessful() {
		return _ob_delegate_.isSuccessful();
	}

	public VBRDesignerVocabularyExportResult getResult() {
		return _ob_delegate_.getResult();
	}

	public IFileTransfer GetFileTransfer() {
		return _ob_delegate_.GetFileTransfer();
	}

	/**
	 * eProcessingError from the delegate passes through untouched, so the dispatcher can turn it
	 * into an exception reply.
	 */
	public boolean hasFinished() throws eProcessingError {
		return _ob_delegate_.hasFinished();
	}

	/**
	 * The delegate fills infoMessage directly, and the dispatcher then writes the holder's value
	 * as the out parameter.
	 */
	public byte getProgress(StringHolder infoMessage) {
		return _ob_delegate_.getProgress(infoMessage);
	}

	public void abort() {
		_ob_delegate_.abort();
	}

	public String getShortMessage() {
		return _ob_delegate_.getShortMessage();
	}

	public long getDuration() {
		return _ob_delegate_.getDuration();
	}

	public boolean isActionSuccessful() {
		return _ob_delegate_.isActionSuccessful();
	}

	public Message[] getMessages() {
		return _ob_delegate_.getMessages();
	}
} // class IBRDesignerVocabularyExportResultProgressPOATie
