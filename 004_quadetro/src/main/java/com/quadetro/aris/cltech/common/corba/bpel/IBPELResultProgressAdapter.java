/*
 * Wraps a remote CORBA IBPELResultProgress stub behind the core IBPELResultProgressBI interface,
 * so callers get core types and framework exceptions instead of CORBA ones. Each public method
 * follows one pattern. _entering records the call by name, the stub held by the AAdapter base is
 * fetched through _stub(), and CORBA results are mapped to core types by the matching convertor.
 * CORBA failures are rethrown as framework exceptions. _exiting runs in a finally block, so each
 * _entering is paired with an _exiting whether the call returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * IBPELResultProgressConvertor.convert(IBPELResultProgress) creates instances of this class and
 * maps a null stub to null instead of wrapping it.
 */
public class IBPELResultProgressAdapter extends AAdapter implements IBPELResultProgressBI {
    /**
     * The stub is handed to the AAdapter base, which keeps it; _stub() casts it back on every
     * call.
     */
    public IBPELResultProgressAdapter(IBPELResultProgress stub) {
        super(stub);
    }

    /**
     * Fetches the result array from the stub and converts it with BPELResultConvertor into core
     * BPELResult objects.
     */
    public com.quadetro.aris.cltech.common.core.bpel.BPELResult[] getResults() {
        ILogInfo _logInfo_ = _entering("getResults");
        try {
            return BPELResultConvertor.convert(_stub().getResults());
        } catch (OBJECT_NOT_EXIST ex) {
            // The catch order matters. Each specific CORBA system exception (OBJECT_NOT_EXIST,
            // TRANSIENT, COMM_FAILURE, NO_RESPONSE, BAD_OPERATION, BAD_PARAM) is listed before
            // SystemException, their common superclass, otherwise Java would reject the later
            // clauses as unreachable. For example, a COMM_FAILURE from the stub becomes
            // CommException and never reaches the RemoteException clause.
            throw new ObjectNotExistException(ex);
        } catch (TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (SystemException ex) {
            // Any CORBA system exception not matched above becomes the generic RemoteException.
            throw new RemoteException(ex);
        } catch (CLException ex) {
            // Exceptions that already are CLException pass through unchanged instead of being
            // wrapped again as UnknownException, which is why this clause precedes the Exception
            // clause.
            throw ex;
        } catch (Exception ex) {
            // Anything else thrown by the stub or the convertor ends as UnknownException wrapping
            // the original.
            throw new UnknownException(ex);
        } finally {
            // Runs after the matching catch clause has built its replacement exception, as well as
            // on normal return.
            _exiting(_logInfo_);
        }
    }

    /**
     * Returns the stub's file-transfer reference converted by IFileTransferConvertor into a core
     * IFileTransferBI.
     */
    public IFileTransferBI GetFileTransfer() {
        ILogInfo _logInfo_ = _entering("GetFileTransfer");
        try {
            return IFileTransferConvertor.convert(_stub().GetFileTransfer());
        } catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(_logInfo_);
        }
    }

    /**
     * Unlike the other methods this one declares a checked error, the core eProcessingError, which
     * callers must handle.
     */
    public boolean hasFinished() throws eProcessingError {
        ILogInfo _logInfo_ = _entering("hasFinished");
        try {
            return _stub().hasFinished();
        } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError ex) {
            throw eProcessingErrorConvertor.convert(ex);
        } catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(_logInfo_);
        }
    }

    /**
     * The core StringHolder works as an out parameter: the text produced by the remote call comes
     * back in text.value, while the byte is the return value.
     */
    public byte getProgress(StringHolder text) {
        ILogInfo _logInfo_ = _entering("getProgress");
        // The CORBA call needs an org.omg.CORBA.StringHolder, so a separate holder is built from
        // the caller's one; the remote side writes into this holder, not into text.
        org.omg.CORBA.StringHolder text2 = StringHolderConvertor.convert(text);
        try {
            return _stub().getProgress(text2);
        } catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            // Copies the text back in finally, so text.value receives whatever text2 holds at that
            // point, both after a normal return and after a failed call.
            text.value = text2.value;
            _exiting(_logInfo_);
        }
    }

    /**
     * Forwards the abort request to the stub; there is no result, so only the exception mapping
     * applies.
     */
    public void abort() {
        ILogInfo _logInfo_ = _entering("abort");
        try {
            _stub().abort();
        } catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(_logInfo_);
        }
    }

    /**
     * Returns the stub's short message string as is, since a plain string needs no convertor.
     */
    public String getShortMessage() {
        ILogInfo _logInfo_ = _entering("getShortMessage");
        try {
            return _stub().getShortMessage();
        } catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(_logInfo_);
        }
    }

    /**
     * Returns the long duration reported by the stub without conversion.
     */
    public long getDuration() {
        ILogInfo _logInfo_ = _entering("getDuration");
        try {
            return _stub().getDuration();
        } catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(_logInfo_);
        }
    }

    /**
     * Passes the stub's success flag through unchanged.
     */
    public boolean isActionSuccessful() {
        ILogInfo _logInfo_ = _entering("isActionSuccessful");
        try {
            return _stub().isActionSuccessful();
        } catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(_logInfo_);
        }
    }

    /**
     * Converts the CORBA message array into core Message objects with MessageConvertor.
     */
    public Message[] getMessages() {
        ILogInfo _logInfo_ = _entering("getMessages");
        try {
            return MessageConvertor.convert(_stub().getMessages());
        } catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(_logInfo_);
        }
    }

    /**
     * Casts the stub kept by AAdapter back to IBPELResultProgress; the constructor here only
     * accepts an IBPELResultProgress.
     */
    private IBPELResultProgress _stub() {
        return (IBPELResultProgress) _getStub();
    }
}
