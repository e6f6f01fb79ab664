/*
 * Adapts the core IVersioningProgressResultBI to the CORBA progress result operations. Each method
 * wraps the delegate call between _entering and an _exiting in finally. File transfer, message and
 * holder types are converted between the core and CORBA packages, and the core eProcessingError is
 * translated. Beyond the AServant delegate, calls share no state.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IVersioningProgressResultServant extends AServant implements IVersioningProgressResultOperations {
    /**
     * The cast happens on each call, so a delegate of another type fails with ClassCastException
     * at the first operation.
     */
    private IVersioningProgressResultBI _delegate() {
        return (IVersioningProgressResultBI) _getDelegate();
    }

    public IVersioningProgressResultServant(IDelegate delegate) {
        super(delegate);
    }

    public int getNewASN() {
        ILogInfo logInfo = _entering("getNewASN");
        try {
            // Primitive and string results need no conversion and pass straight through, as in
            // most methods below.
            return _delegate().getNewASN();
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean Successful() {
        ILogInfo logInfo = _entering("Successful");
        try {
            return _delegate().Successful();
        } finally {
            _exiting(logInfo);
        }
    }

    public int getErrorCode() {
        ILogInfo logInfo = _entering("getErrorCode");
        try {
            return _delegate().getErrorCode();
        } finally {
            _exiting(logInfo);
        }
    }

    public String getErrorMessage() {
        ILogInfo logInfo = _entering("getErrorMessage");
        try {
            return _delegate().getErrorMessage();
        } finally {
            _exiting(logInfo);
        }
    }

    public IFileTransfer GetFileTransfer() {
        ILogInfo logInfo = _entering("GetFileTransfer");
        try {
            // The core file transfer object is wrapped by its Convertor before it is returned over
            // CORBA.
            return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean hasFinished() throws eProcessingError {
        ILogInfo logInfo = _entering("hasFinished");
        try {
            return _delegate().hasFinished();
        } catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError e) {
            // The core eProcessingError is turned into the CORBA exception, so the skeleton can
            // send it as a user exception reply.
            throw eProcessingErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public byte getProgress(StringHolder message) {
        ILogInfo logInfo = _entering("getProgress");
        // The core code works on its own holder type, so the CORBA holder is converted before the
        // call.
        com.quadetro.aris.cltech.common.core.StringHolder messageHolder = StringHolderConvertor.convert(message);
        try {
            return _delegate().getProgress(messageHolder);
        } finally {
            // Copied in finally, so the caller's holder receives whatever the delegate stored,
            // even when the call throws.
            message.value = messageHolder.value;
            _exiting(logInfo);
        }
    }

    public void abort() {
        ILogInfo logInfo = _entering("abort");
        try {
            // Nothing is converted; any effect of aborting is left to the delegate.
            _delegate().abort();
        } finally {
            _exiting(logInfo);
        }
    }

    public String getShortMessage() {
        ILogInfo logInfo = _entering("getShortMessage");
        try {
            return _delegate().getShortMessage();
        } finally {
            _exiting(logInfo);
        }
    }

    public long getDuration() {
        ILogInfo logInfo = _entering("getDuration");
        try {
            return _delegate().getDuration();
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean isActionSuccessful() {
        ILogInfo logInfo = _entering("isActionSuccessful");
        try {
            return _delegate().isActionSuccessful();
        } finally {
            _exiting(logInfo);
        }
    }

    public Message[] getMessages() {
        ILogInfo logInfo = _entering("getMessages");
        try {
            // The whole message array is converted in one call.
            return MessageConvertor.convert(_delegate().getMessages());
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Qualified name of the CORBA interface this servant implements.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.versioning.IVersioningProgressResult";
    }
}
