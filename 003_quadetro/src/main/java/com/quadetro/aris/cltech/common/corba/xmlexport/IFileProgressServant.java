/*
 * Adapts a core progress object to the CORBA progress interface. Each operation logs entry, calls
 * the same-named method on the core delegate, converts core return types and exceptions into their
 * CORBA counterparts, and logs exit. The handle returned by _entering is passed to _exiting in a
 * finally block, so the exit is logged on both return and exception. As an IFileProgressOperations
 * implementation it can serve as the delegate of IFileProgressPOATie.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IFileProgressServant extends AServant implements IFileProgressOperations {

	public IFileProgressServant(IDelegate delegate) {
		super(delegate);

	}

	public VXMLExportResult GetStatisticValues() {
        final ILogInfo li = _entering("GetStatisticValues");
        try {
            return VXMLExportResultConvertor.convert(_delegate().GetStatisticValues());
        }
        finally {
            _exiting(li);
        }
	}

	public IFileTransfer GetFileTransfer() {
        final ILogInfo li = _entering("GetFileTransfer");
        try {
            return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
        }
        finally {
            _exiting(li);
        }
	}

	public boolean hasFinished() throws eProcessingError {
        final ILogInfo li = _entering("hasFinished");
        try {
            return _delegate().hasFinished();
        }
        catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError e) {
            // The core eProcessingError is converted to the CORBA type so that the skeleton's
            // catch can marshal it into an exception reply.
            throw eProcessingErrorConvertor.convert(e);
        }
        finally {
            _exiting(li);
        }
	}

	public byte getProgress(StringHolder pProgressMessage) {
        final ILogInfo li = _entering("getProgress");

        // The CORBA holder is converted to a core holder because the delegate works with core
        // types; the value the delegate sets is copied back in the finally block, so the caller's
        // holder is updated even if getProgress throws.
        com.quadetro.aris.cltech.common.core.StringHolder _data = StringHolderConvertor.convert(pProgressMessage);

        try {
            return _delegate().getProgress(_data);
        }
        finally {
            pProgressMessage.value = _data.value;
            _exiting(li);
        }
	}

	public void abort() {
        final ILogInfo li = _entering("abort");
        try {
            _delegate().abort();
        }
        finally {
            _exiting(li);
        }
	}

	public String getShortMessage() {
        final ILogInfo li = _entering("getShortMessage");
        try {
            return _delegate().getShortMessage();
        }
        finally {
            _exiting(li);
        }
	}

	public long getDuration() {
        final ILogInfo li = _entering("getDuration");
        try {
            return _delegate().getDuration();
        }
        finally {
            _exiting(li);
        }
	}

	public boolean isActionSuccessful() {
        final ILogInfo li = _entering("isActionSuccessful");
        try {
            return _delegate().isActionSuccessful();
        }
        finally {
            _exiting(li);
        }
	}

	public Message[] getMessages() {
        final ILogInfo li = _entering("getMessages");
        try {
            return MessageConvertor.convert(_delegate().getMessages());
        }
        finally {
            _exiting(li);
        }
	}

	/**
	 * Fully qualified name of the CORBA interface this servant implements.
	 */
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress";
	}

	/**
	 * The object from _getDelegate must implement IFileProgressBI, otherwise this cast throws
	 * ClassCastException on the first call.
	 */
	private IFileProgressBI _delegate() {
		return (IFileProgressBI)_getDelegate();
	}

}
