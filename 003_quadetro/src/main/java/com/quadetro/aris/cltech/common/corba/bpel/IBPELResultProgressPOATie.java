/*
 * Serves an existing IBPELResultProgressOperations object over CORBA without subclassing it.
 * IBPELResultProgressPOA does the dispatch, and this class forwards each operation unchanged to
 * the held delegate, which the _delegate setter can swap.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
 * Interface definition: IBPELResultProgress
 * 
 */
public class IBPELResultProgressPOATie extends IBPELResultProgressPOA {
	private IBPELResultProgressOperations _ob_delegate_;
	/**
	 * Set only by the two-argument constructor; while it is null, _default_POA falls back to the
	 * inherited default.
	 */
	private POA _ob_poa_;

	public IBPELResultProgressPOATie(IBPELResultProgressOperations delegate) {
		this._ob_delegate_ = delegate;
	}

	public IBPELResultProgressPOATie(IBPELResultProgressOperations delegate,
			POA poa) {
		this._ob_delegate_ = delegate;
		this._ob_poa_ = poa;
	}

	public IBPELResultProgressOperations _delegate() {
		return this._ob_delegate_;
	}

	public void _delegate(IBPELResultProgressOperations delegate) {
		this._ob_delegate_ = delegate;
	}

	public POA _default_POA() {
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	public BPELResult[] getResults() {
		return _ob_delegate_.getResults();
	}

	public IFileTransfer GetFileTransfer() {
		return _ob_delegate_.GetFileTransfer();
	}

	/**
	 * An eProcessingError from the delegate passes straight up to IBPELResultProgressPOA, which
	 * turns it into an exception reply.
	 */
	public boolean hasFinished()
			throws eProcessingError {
		return _ob_delegate_.hasFinished();
	}

	/**
	 * The holder is passed through as is, so the delegate fills the same holder that the skeleton
	 * later writes into the reply.
	 */
	public byte getProgress(StringHolder shortMessage) {
		return _ob_delegate_.getProgress(shortMessage);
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

}
