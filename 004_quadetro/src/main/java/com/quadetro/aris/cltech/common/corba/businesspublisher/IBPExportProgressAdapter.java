/*
 * Wraps a remote CORBA export-progress object behind the core IBPExportProgressBI interface, so
 * callers see core types and framework exceptions instead of CORBA ones. Each public method
 * follows the same pattern. It opens a log context with _entering, makes one call on the stub,
 * converts a CORBA result to its core type where needed, and closes the context with _exiting in
 * finally. Failures are mapped to framework exceptions. The stub is kept by AAdapter and fetched
 * through _stub() on every call, so the adapter holds no state of its own.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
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

public class IBPExportProgressAdapter extends AAdapter implements IBPExportProgressBI {
    /**
     * The stub is handed to AAdapter to store, and _stub() later casts the stored object back to
     * IBPExportProgress.
     */
    public IBPExportProgressAdapter(IBPExportProgress stub) {
        super(stub);
    }

    /**
     * Fetches the remote statistics struct and turns it into the core VBPExportResult through
     * VBPExportResultConvertor. The log context is closed in finally whether the call returns or
     * throws.
     */
    public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult GetStatisticValues() {
        final ILogInfo logInfo = _entering("GetStatisticValues");
        try {
            return VBPExportResultConvertor.convert(_stub().GetStatisticValues());
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            // OBJECT_NOT_EXIST and the other specific CORBA exceptions caught here are subclasses
            // of SystemException. They must be caught before the general SystemException clause,
            // or every one of them would surface as RemoteException.
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            // Exceptions that are already CLException pass through unchanged instead of being
            // wrapped by the catch-all below.
            throw e;
        } catch (Exception e) {
            // Any other exception, checked or unchecked, becomes an UnknownException built from
            // the original.
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The CORBA eProcessingError declared by the remote operation is converted to the core
     * eProcessingError. That is the only checked exception this adapter lets escape. It is caught
     * first because it is not a SystemException and would otherwise fall into the catch-all.
     */
    public boolean hasFinished() throws eProcessingError {
        final ILogInfo logInfo = _entering("hasFinished");
        try {
            return _stub().hasFinished();
        } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e) {
            throw eProcessingErrorConvertor.convert(e);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the remote progress byte and passes the message back through an out-parameter. The
     * core holder is converted to a CORBA StringHolder, the stub fills that holder, and finally
     * copies its value back into the caller's holder.
     */
    public byte getProgress(StringHolder progressMessage) {
        final ILogInfo logInfo = _entering("getProgress");
        // The CORBA holder has to exist before the call because the stub writes the message into
        // it instead of returning it.
        org.omg.CORBA.StringHolder stringHolder = StringHolderConvertor.convert(progressMessage);
        try {
            return _stub().getProgress(stringHolder);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            // This copy sits in finally, so the caller's holder receives whatever stringHolder
            // contains even when the remote call threw.
            progressMessage.value = stringHolder.value;
            _exiting(logInfo);
        }
    }

    /**
     * Returns nothing, so only the exception mapping reports anything back to the caller.
     */
    public void abort() {
        final ILogInfo logInfo = _entering("abort");
        try {
            _stub().abort();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The remote string is returned as is, since a CORBA string already maps to java.lang.String.
     */
    public String getShortMessage() {
        final ILogInfo logInfo = _entering("getShortMessage");
        try {
            return _stub().getShortMessage();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The remote long value is passed through without conversion.
     */
    public long getDuration() {
        final ILogInfo logInfo = _entering("getDuration");
        try {
            return _stub().getDuration();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean isActionSuccessful() {
        final ILogInfo logInfo = _entering("isActionSuccessful");
        try {
            return _stub().isActionSuccessful();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Turns the CORBA message array into core Message objects through MessageConvertor. The
     * exception mapping is the same as in the other methods, only written with the imported short
     * class names.
     */
    public Message[] getMessages() {
        final ILogInfo logInfo = _entering("getMessages");

        try {
            return MessageConvertor.convert(_stub().getMessages());
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Casts the stub kept by AAdapter back to the CORBA interface type. Every delegating method
     * goes through here instead of holding its own reference.
     */
    private IBPExportProgress _stub() {
        return (IBPExportProgress)_getStub();
    }

}
