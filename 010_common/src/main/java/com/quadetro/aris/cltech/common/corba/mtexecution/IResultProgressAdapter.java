/*
 * Lets callers use a remote CORBA IResultProgress object through the core IResultProgressBI
 * interface, so they see core types and framework exceptions instead of CORBA ones. Every method
 * follows the same pattern: open a log entry with _entering, call the stub operation of the same
 * name, convert any CORBA result into its core counterpart through the matching convertor, and
 * close the log entry with _exiting in finally. CORBA system exceptions are mapped by kind to
 * framework exceptions, and remote user exceptions declared by an operation are converted to their
 * core equivalents. The only state is the stub kept by AAdapter and read back through _stub().
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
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

/**
 * Each public method belongs to IResultProgressBI, and none keeps data between calls. Every call
 * goes to the remote object, so repeated calls such as getProgress or hasFinished return fresh
 * values each time.
 */
public class IResultProgressAdapter extends AAdapter implements IResultProgressBI {
    /**
     * AAdapter keeps the stub, and _stub() later casts it back to IResultProgress, the type this
     * constructor accepts.
     */
    public IResultProgressAdapter(IResultProgress stub) {
        super(stub);
    }

    /**
     * Fetches the execution results as CORBA VMTExecutionReturn values and returns them as the
     * core type of the same simple name, converted by VMTExecutionReturnConvertor; the fully
     * qualified name tells the two apart.
     */
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[] getResults() {

        // This null is never returned after a failure, because every catch branch below throws, so
        // the return is reached only after a successful call and conversion.
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[] result = null;

        // _entering runs before the try, and its ILogInfo is handed to _exiting in finally, so the
        // log entry is closed on the normal path and on every thrown exception.
        ILogInfo li = _entering("getResults");

        try {
            result = VMTExecutionReturnConvertor.convert(_stub().getResults());
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            // The specific CORBA exceptions must be caught before org.omg.CORBA.SystemException,
            // their common superclass. Otherwise Java rejects the later catches as unreachable,
            // and each kind would fall into the generic RemoteException branch.
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e) {
            // Any CORBA system exception not matched above, such as a marshalling error, is
            // reported as RemoteException.
            throw new RemoteException(e);
        }
        catch (CLException e) {
            // Framework exceptions raised inside the try are rethrown unchanged. Without this
            // branch the Exception catch below would wrap them in UnknownException and hide their
            // real kind.
            throw e;
        }
        catch (Exception e) {
            // Last resort for anything else thrown inside the try, including runtime exceptions
            // from the convertor. These methods declare no such exceptions, so the framework
            // exceptions thrown here must be unchecked.
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }

        return result;
    }

    /**
     * Works like getResults, but fetches the semantic check results and converts them through
     * VMTSemCheckResultConvertor.
     */
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] getSemCheckResults() {
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] result = null;

        ILogInfo li = _entering("getSemCheckResults");

        try {
            result = VMTSemCheckResultConvertor.convert(_stub().getSemCheckResults());
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }

        return result;
    }

    /**
     * This is one of the two methods that pass a declared remote exception on to the caller, as
     * the checked core ServerException.
     */
    public IFileTransferBI getXMLResultFileTransfer() throws ServerException {
        IFileTransferBI result = null;

        ILogInfo li = _entering("getXMLResultFileTransfer");

        try {
            result = IFileTransferConvertor.convert(_stub().getXMLResultFileTransfer());
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            // The CORBA ServerException is a remote user exception, not a system exception, so it
            // is caught first and turned into the core ServerException the caller must handle. It
            // is not wrapped in UnknownException.
            throw ServerExceptionConvertor.convert(e);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }

        return result;
    }

    /**
     * Returns the general file transfer object, converted like the XML one. Unlike
     * getXMLResultFileTransfer, it lets no ServerException through.
     */
    public IFileTransferBI GetFileTransfer() {
        IFileTransferBI result = null;

        ILogInfo li = _entering("GetFileTransfer");

        try {
            result = IFileTransferConvertor.convert(_stub().GetFileTransfer());
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }

        return result;
    }

    /**
     * Asks the remote side whether processing is done. A remote processing failure arrives as the
     * CORBA eProcessingError and is rethrown as the core eProcessingError, so the caller can tell
     * it apart from "not finished yet" (false).
     */
    public boolean hasFinished() throws eProcessingError {
        boolean result = false;

        ILogInfo li = _entering("hasFinished");

        try {
            result = _stub().hasFinished();
        } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e) {
            // The CORBA eProcessingError is converted to the core class of the same simple name
            // before it is thrown, so callers never see the CORBA type.
            throw eProcessingErrorConvertor.convert(e);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }

        return result;
    }

    /**
     * Returns the progress value as a byte and also passes a text message back through the
     * caller's StringHolder, because the remote operation uses an out parameter for it.
     */
    public byte getProgress(StringHolder message) {
        byte result = 0;

        ILogInfo li = _entering("getProgress");

        // The core holder is converted to a CORBA holder before the call, because the stub can
        // only fill a CORBA StringHolder.
        org.omg.CORBA.StringHolder corbaMessage = StringHolderConvertor.convert(message);

        try {
            result = _stub().getProgress(corbaMessage);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            // The copy back is in finally, so the caller's holder receives whatever the remote
            // call left in the CORBA holder even when the call throws. _exiting then still closes
            // the log entry.
            message.value = corbaMessage.value;
            _exiting(li);
        }

        return result;
    }

    /**
     * Sends the abort request and returns nothing. Only communication failures come back, mapped
     * the same way as in the other methods.
     */
    public void abort() {
        ILogInfo li = _entering("abort");

        try {
            _stub().abort();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * The returned String is passed through unconverted, because Java strings need no core
     * counterpart.
     */
    public String getShortMessage() {
        String result = null;

        ILogInfo li = _entering("getShortMessage");

        try {
            result = _stub().getShortMessage();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }

        return result;
    }

    /**
     * Passes the remote duration through as a long, unconverted. Its unit is whatever the remote
     * side reports.
     */
    public long getDuration() {
        long result = 0;

        ILogInfo li = _entering("getDuration");

        try {
            result = _stub().getDuration();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }

        return result;
    }

    /**
     * The boolean comes straight from the stub. This method and hasFinished are separate remote
     * calls, and each reports its own state.
     */
    public boolean isActionSuccessful() {
        boolean result = false;

        ILogInfo li = _entering("isActionSuccessful");

        try {
            result = _stub().isActionSuccessful();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }

        return result;
    }

    /**
     * Messages are converted element by element to core Message objects through MessageConvertor.
     */
    public Message[] getMessages() {
        Message[] result = null;

        ILogInfo li = _entering("getMessages");

        try {
            result = MessageConvertor.convert(_stub().getMessages());
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }

        return result;
    }

    /**
     * Every method reaches the remote object through this cast instead of keeping its own field,
     * so the stub held by AAdapter is the single source.
     */
    private IResultProgress _stub() {
        return (IResultProgress) _getStub();
    }

}
