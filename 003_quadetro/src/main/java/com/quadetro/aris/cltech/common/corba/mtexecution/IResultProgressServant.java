/*
 * Adapts a core IResultProgressBI object to the IResultProgress CORBA operations. Each method logs
 * entry with _entering and exit with _exiting around a call to the delegate. It converts core
 * result types to their CORBA counterparts through the Convertor classes and turns the core
 * variants of the declared exceptions into the CORBA ones. Primitive, boolean and String results
 * are returned as they are.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IResultProgressServant extends AServant implements IResultProgressOperations {

    public IResultProgressServant(IDelegate delegate) {
        super(delegate);
    }

    public VMTExecutionReturn[] getResults() {
        ILogInfo logInfo = _entering("getResults");
        // The finally block runs _exiting on both normal return and exception, so every logged
        // entry gets a matching exit.
        try {
            return VMTExecutionReturnConvertor.convert(_delegate().getResults());
        } finally {
            _exiting(logInfo);
        }
    }

    public VMTSemCheckResult[] getSemCheckResults() {
        ILogInfo logInfo = _entering("getSemCheckResults");
        try {
            return VMTSemCheckResultConvertor.convert(_delegate().getSemCheckResults());
        } finally {
            _exiting(logInfo);
        }
    }

    public IFileTransfer getXMLResultFileTransfer() throws ServerException {
        ILogInfo logInfo = _entering("getXMLResultFileTransfer");
        try {
            return IFileTransferConvertor.convert(_delegate().getXMLResultFileTransfer());
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    public IFileTransfer GetFileTransfer() {
        ILogInfo logInfo = _entering("GetFileTransfer");
        try {
            return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean hasFinished() throws eProcessingError {
        ILogInfo logInfo = _entering("hasFinished");
        try {
            return _delegate().hasFinished();
        } catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError ex) {
            throw eProcessingErrorConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    public byte getProgress(StringHolder info) {
        ILogInfo logInfo = _entering("getProgress");
        // The delegate fills a core holder, not the CORBA one passed in, so the value has to be
        // copied back afterwards.
        com.quadetro.aris.cltech.common.core.StringHolder cl_info = StringHolderConvertor.convert(info);
        try {
            return _delegate().getProgress(cl_info);
        } finally {
            // Runs even when the delegate throws, so info always ends with cl_info's value, the
            // out parameter the skeleton marshals after the return byte.
            info.value = cl_info.value;
            _exiting(logInfo);
        }
    }

    public void abort() {
        ILogInfo logInfo = _entering("abort");
        try {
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
            return MessageConvertor.convert(_delegate().getMessages());
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Names the CORBA interface this servant implements, as a fully qualified Java name.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress";
    }

    /**
     * Casts what AServant holds as the delegate; a delegate that does not implement
     * IResultProgressBI fails here with ClassCastException on the first call.
     */
    private IResultProgressBI _delegate() {
        return (IResultProgressBI) _getDelegate();
    }

}
