/*
 * Adapts a core IBPELResultProgressBI object to the CORBA IBPELResultProgressOperations interface.
 * Each method opens with _entering from AServant and calls the delegate obtained from
 * _getDelegate. The matching Convertor classes convert results, messages, file transfers, string
 * holders and errors between core and CORBA types. _exiting sits in a finally block, so it runs
 * whether the delegate returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IBPELResultProgressServant extends AServant
		implements IBPELResultProgressOperations {

	public IBPELResultProgressServant(IDelegate delegate) {
		super(delegate);
	}

	public BPELResult[] getResults() {
		ILogInfo enteringInfo = _entering("getResults");
		try {
			return BPELResultConvertor.convert(_delegate().getResults());
		} finally {
			_exiting(enteringInfo);
		}
	}

	public IFileTransfer GetFileTransfer() {
		ILogInfo enteringInfo = _entering("GetFileTransfer");
		try {
			return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
		} finally {
			_exiting(enteringInfo);
		}
	}

	public boolean hasFinished() throws eProcessingError {
		ILogInfo enteringInfo = _entering("hasFinished");
		try {
			return _delegate().hasFinished();
		} catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError e) {
			throw eProcessingErrorConvertor.convert(e);
		} finally {
			_exiting(enteringInfo);
		}
	}

	public byte getProgress(StringHolder holder) {
		ILogInfo enteringInfo = _entering("getProgress");
		// The CORBA holder is converted into a core holder before the call. The finally block
		// copies the core value back, so the caller's holder receives whatever the delegate set,
		// even when the delegate throws.
		com.quadetro.aris.cltech.common.core.StringHolder shortMessage = StringHolderConvertor.convert(holder);
		try {
			return _delegate().getProgress(shortMessage);
		} finally {
			holder.value = shortMessage.value;
			_exiting(enteringInfo);
		}
	}

	public void abort() {
		ILogInfo enteringInfo = _entering("abort");
		try {
			_delegate().abort();
		} finally {
			_exiting(enteringInfo);
		}
	}

	public String getShortMessage() {
		ILogInfo enteringInfo = _entering("getShortMessage");
		try {
			return _delegate().getShortMessage();
		} finally {
			_exiting(enteringInfo);
		}
	}

	public long getDuration() {
		ILogInfo enteringInfo = _entering("getDuration");
		try {
			return _delegate().getDuration();
		} finally {
			_exiting(enteringInfo);
		}
	}

	public boolean isActionSuccessful() {
		ILogInfo enteringInfo = _entering("isActionSuccessful");
		try {
			return _delegate().isActionSuccessful();
		} finally {
			_exiting(enteringInfo);
		}
	}

	public Message[] getMessages() {
		ILogInfo enteringInfo = _entering("getMessages");
		try {
			return MessageConvertor.convert(_delegate().getMessages());
		} finally {
			_exiting(enteringInfo);
		}
	}

	public String _getInterface() {
		return IBPELResultProgress.class.getName();
	}

	/**
	 * Casts whatever delegate the constructor received; a delegate that is not an
	 * IBPELResultProgressBI fails here with ClassCastException.
	 */
	private IBPELResultProgressBI _delegate() {
		return (IBPELResultProgressBI) _getDelegate();
	}
}
