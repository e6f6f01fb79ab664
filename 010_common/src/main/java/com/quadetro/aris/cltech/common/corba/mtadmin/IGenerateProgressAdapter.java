/*
 * Exposes a remote generation-progress object through the IGenerateProgressBI interface by passing
 * every call on to the CORBA stub given to the constructor. Each method has the same shape. It
 * opens a log scope with _entering, calls the stub, and converts any CORBA result type to its core
 * type with the matching convertor. It translates CORBA system exceptions into the framework's own
 * exception types and closes the log scope with _exiting in a finally block. The stub is held by
 * the AAdapter base class and fetched through _stub(), so the adapter declares no state of its
 * own. getProgress also maps an out-parameter holder in both directions.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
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
 * Instances are what IGenerateProgressConvertor.convert returns for a non-null stub, so callers
 * work against IGenerateProgressBI while CORBA exceptions raised inside the try blocks reach them
 * as framework exceptions.
 */
public class IGenerateProgressAdapter
        extends AAdapter
        implements IGenerateProgressBI
{
    /**
     * Stores the stub in the AAdapter base. _stub() casts it back for every call, and
     * IGenerateProgressConvertor.convert(IGenerateProgressBI) takes it out again through
     * _getStub() when the adapter has to be passed back to CORBA.
     */
    public IGenerateProgressAdapter(IGenerateProgress stub)
    {
        super(stub);
    }

    public com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[] getResultMessages()
    {
        // The log context returned here must be handed to _exiting, and the finally block makes
        // sure that pairing happens even when the call throws.
        ILogInfo info = _entering("getResultMessages");
        try
        {
            // The CORBA result array is converted to core VResultMessage objects, so the returned
            // type differs from this package's own VResultMessage type.
            return VResultMessageConvertor.convert(_stub().getResultMessages());
        }
        catch (OBJECT_NOT_EXIST ex)
        {
            // OBJECT_NOT_EXIST, TRANSIENT, COMM_FAILURE, NO_RESPONSE, BAD_OPERATION and BAD_PARAM
            // are all SystemException subclasses. They must be caught before the generic
            // SystemException clause, or Java rejects them as unreachable. Each one maps to its
            // own framework exception built from the original.
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            // Any other CORBA system exception, for example MARSHAL or NO_PERMISSION, becomes a
            // generic RemoteException.
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex; // pass CL framework exceptions without modification and logging
        }
        catch (Exception ex)
        {
            // Catches anything else thrown inside the try block, such as a runtime failure in a
            // convertor. Exceptions thrown from the catch clauses above never reach this clause,
            // because sibling catch clauses of one try do not see each other's throws. So the
            // CLException clause only matters for framework exceptions raised by the stub call or
            // a convertor, which would otherwise end up wrapped in UnknownException.
            throw new UnknownException(ex);
        }
        finally
        {
            // Runs on success and on every exception path, closing the log scope opened by
            // _entering.
            _exiting(info);
        }
    }

    public boolean hasFinishedSuccessfully()
    {
        ILogInfo info = _entering("hasFinishedSuccessfully");
        try
        {
            // A primitive result needs no conversion and is returned as received from the stub.
            return _stub().hasFinishedSuccessfully();
        }
        catch (OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex; // pass CL framework exceptions without modification and logging
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public IFileTransferBI GetFileTransfer()
    {
        ILogInfo info = _entering("GetFileTransfer");
        try
        {
            // The returned CORBA file-transfer reference is turned into the core IFileTransferBI
            // type by IFileTransferConvertor before it reaches the caller.
            return IFileTransferConvertor.convert(_stub().GetFileTransfer());
        }
        catch (OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex; // pass CL framework exceptions without modification and logging
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    /**
     * This is the only method here with a checked exception: the remote processing error is
     * declared as the core eProcessingError.
     */
    public boolean hasFinished()
            throws eProcessingError
    {
        ILogInfo info = _entering("hasFinished");
        try
        {
            return _stub().hasFinished();
        }
        catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError ex)
        {
            // The CORBA user exception is caught first and converted to the core eProcessingError
            // declared above. Without this clause it would fall through to catch (Exception) and
            // reach the caller as UnknownException.
            throw eProcessingErrorConvertor.convert(ex);
        }
        catch (OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex; // pass CL framework exceptions without modification and logging
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    /**
     * Returns the progress value and fills actionMessage as an out-parameter. A CORBA StringHolder
     * stands in for the core holder during the remote call.
     */
    public byte getProgress(StringHolder actionMessage)
    {
        ILogInfo info = _entering("getProgress");
        // Declared before the try so that the CORBA holder is still in scope in the finally block
        // that copies its text back.
        org.omg.CORBA.StringHolder _actionMessage = StringHolderConvertor.convert(actionMessage);
        try
        {
            return _stub().getProgress(_actionMessage);
        }
        catch (OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex; // pass CL framework exceptions without modification and logging
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            // Copies the text back into the caller's holder on success and on failure, before the
            // log scope closes. After a failed call, the caller's holder gets whatever the CORBA
            // holder held at that moment.
            actionMessage.value = _actionMessage.value;
            _exiting(info);
        }
    }

    public void abort()
    {
        ILogInfo info = _entering("abort");
        try
        {
            // The call returns nothing, so the only information that comes back to the caller is
            // an exception from the clauses below.
            _stub().abort();
        }
        catch (OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex; // pass CL framework exceptions without modification and logging
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public String getShortMessage()
    {
        ILogInfo info = _entering("getShortMessage");
        try
        {
            // The String is passed through as received from the stub, with no conversion.
            return _stub().getShortMessage();
        }
        catch (OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex; // pass CL framework exceptions without modification and logging
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public long getDuration()
    {
        ILogInfo info = _entering("getDuration");
        try
        {
            return _stub().getDuration();
        }
        catch (OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex; // pass CL framework exceptions without modification and logging
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public boolean isActionSuccessful()
    {
        ILogInfo info = _entering("isActionSuccessful");
        try
        {
            return _stub().isActionSuccessful();
        }
        catch (OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex; // pass CL framework exceptions without modification and logging
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public Message[] getMessages()
    {
        ILogInfo info = _entering("getMessages");
        try
        {
            // Remote progress messages are converted to core Message objects by MessageConvertor.
            return MessageConvertor.convert(_stub().getMessages());
        }
        catch (OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex; // pass CL framework exceptions without modification and logging
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    /**
     * Casts the stub stored in the base class back to IGenerateProgress. The cast holds because
     * the constructor only accepts an IGenerateProgress.
     */
    private IGenerateProgress _stub()
    {
        return (IGenerateProgress)_getStub();
    }
}
