/*
 * Implements the result-progress operations by handing each call to a core-layer IResultProgressBI
 * obtained from AServant, converting between CORBA-side and core types with the matching Convertor
 * classes. Every operation opens a log record with _entering(name) and closes it with _exiting in
 * a finally block, so the exit is recorded both on a normal return and on an exception. The core
 * eProcessingError is rethrown as its CORBA counterpart, while strings, booleans and numbers pass
 * through unconverted.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IResultProgressServant extends AServant implements IResultProgressOperations {
    public IResultProgressServant(IDelegate delegate) {
        super(delegate);
    }

    @Override
    public VResult GetResult() {
        ILogInfo logInfo = _entering("GetResult");
        try {
            return VResultConvertor.convert(_delegate().GetResult());
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public IFileTransfer GetFileTransfer() {
        ILogInfo logInfo = _entering("GetFileTransfer");
        try {
            return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Only the core eProcessingError is translated; the converted exception is thrown from inside
     * the try, so the finally block still logs the exit.
     */
    @Override
    public boolean hasFinished() throws eProcessingError {
        ILogInfo logInfo = _entering("hasFinished");
        try {
            return _delegate().hasFinished();
        } catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError e) {
            throw eProcessingErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The CORBA holder is copied into a core StringHolder before the call, and the finally block
     * copies the core value back, so message.value reflects whatever the delegate set even when it
     * throws.
     */
    @Override
    public byte getProgress(StringHolder message) {
        ILogInfo logInfo = _entering("getProgress");
        com.quadetro.aris.cltech.common.core.StringHolder message2 = StringHolderConvertor.convert(message);
        try {
            return _delegate().getProgress(message2);
        } finally {
            message.value = message2.value;
            _exiting(logInfo);
        }
    }

    @Override
    public void abort() {
        ILogInfo logInfo = _entering("abort");
        try {
            _delegate().abort();
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public String getShortMessage() {
        ILogInfo logInfo = _entering("getShortMessage");
        try {
            return _delegate().getShortMessage();
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public long getDuration() {
        ILogInfo logInfo = _entering("getDuration");
        try {
            return _delegate().getDuration();
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public boolean isActionSuccessful() {
        ILogInfo logInfo = _entering("isActionSuccessful");
        try {
            return _delegate().isActionSuccessful();
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The core message array is converted into an array of CORBA Message values in a single call.
     */
    @Override
    public Message[] getMessages() {
        ILogInfo logInfo = _entering("getMessages");
        try {
            return MessageConvertor.convert(_delegate().getMessages());
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the fully qualified name of the CORBA interface this servant implements, as a plain
     * string.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress";
    }

    /**
     * Casts whatever _getDelegate returns; if that object is not an IResultProgressBI, every
     * operation fails with ClassCastException before the delegate is reached.
     */
    private IResultProgressBI _delegate() {
        return (IResultProgressBI) _getDelegate();
    }
}
