/*
 * Tie servant that satisfies the skeleton's abstract operations by forwarding each call unchanged
 * to a separate IFileProgressOperations object, so the implementation need not extend the
 * skeleton. The delegate can be replaced at run time, and a POA given at construction becomes the
 * default POA.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.PortableServer.POA;

public class IFileProgressPOATie extends IFileProgressPOA {

	/**
	 * Receives every forwarded call; it is stored as given, so a null value makes each operation
	 * throw NullPointerException.
	 */
	private IFileProgressOperations _ob_delegate_;

	private POA _ob_poa_;

	public IFileProgressPOATie(IFileProgressOperations delegate) {
		this._ob_delegate_ = delegate;
	}

	public IFileProgressPOATie(IFileProgressOperations del, POA poa) {
		this._ob_delegate_ = del;
		this._ob_poa_ = poa;
	}

	public IFileProgressOperations _delegate() {
		return _ob_delegate_;
	}

	public void _delegate(IFileProgressOperations del) {
		this._ob_delegate_ = del;
	}

	/**
	 * Falls back to the inherited default only when no POA was supplied, that is after the
	 * one-argument constructor.
	 */
	public POA _default_POA() {
		if (_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}

    public com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult GetStatisticValues() {
        return _ob_delegate_.GetStatisticValues();
    }

    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer() {
        return _ob_delegate_.GetFileTransfer();
    }

    public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError {
        return _ob_delegate_.hasFinished();
    }

    public byte getProgress(org.omg.CORBA.StringHolder pProgressMessage) {
        return _ob_delegate_.getProgress(pProgressMessage);
    }

    public void abort() {
        _ob_delegate_.abort();
    }

    public java.lang.String getShortMessage() {
        return _ob_delegate_.getShortMessage();
    }

    public long getDuration() {
        return _ob_delegate_.getDuration();
    }

    public boolean isActionSuccessful() {
        return _ob_delegate_.isActionSuccessful();
    }

    public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages() {
        return _ob_delegate_.getMessages();
    }

} //end class IFileProgressPOATie
