/*
 * Wraps a CORBA IProgressResultsFileTransfer reference behind the core
 * IProgressResultsFileTransferBI interface. Each method brackets one stub call with _entering and
 * _exiting from AAdapter and converts arguments and results between CORBA and core types through
 * the convertor classes. CORBA system exceptions are translated into the framework's own exception
 * types. The wrapped reference is held by AAdapter and fetched on every call through _stub(), and
 * the adapter declares no fields of its own.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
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

public class IProgressResultsFileTransferAdapter extends AAdapter
    implements IProgressResultsFileTransferBI
{

    /**
     * The stub is passed to AAdapter, and _stub() later casts it back;
     * IProgressResultsFileTransferConvertor builds adapters this way and unwraps them again
     * through _getStub.
     */
    public IProgressResultsFileTransferAdapter(IProgressResultsFileTransfer iprogressresultsfiletransfer)
    {
        super(iprogressresultsfiletransfer);
    }

    public IFileTransferBI GetFileTransfer()
    {
        // The ILogInfo returned here is handed back to _exiting in the finally block, so every
        // exit path, normal or thrown, is paired with this entry.
        ILogInfo logInfo = _entering("GetFileTransfer");
        IFileTransferBI ifiletransferbi;
        try
        {
            // The CORBA file-transfer reference returned by the stub is wrapped into the core
            // IFileTransferBI by IFileTransferConvertor inside the try, so a conversion failure is
            // translated too.
            ifiletransferbi = IFileTransferConvertor.convert(_stub().GetFileTransfer());
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            // The specific CORBA system exceptions are caught before their superclass
            // SystemException, as Java requires, and each maps to its own framework exception
            // type.
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transientError)
        {
            throw new TransientException(transientError);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            // Any CORBA system exception not matched by the clauses above becomes a generic
            // RemoteException.
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            // A CLException is rethrown unchanged, so a framework exception already thrown inside
            // the try is not rewrapped by the catch-all below.
            throw clexception;
        }
        catch(Exception exception)
        {
            // Any other Exception, including a runtime failure during conversion, is wrapped in
            // UnknownException.
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
        // Reached only when the try completed, because every catch clause throws.
        return ifiletransferbi;
    }

    /**
     * The only operation in this adapter that declares a domain exception; callers polling it must
     * handle eProcessingError.
     */
    public boolean hasFinished()
        throws eProcessingError
    {
        ILogInfo logInfo = _entering("hasFinished");
        boolean finished;
        try
        {
            finished = _stub().hasFinished();
        }
        catch(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError processingError)
        {
            // The CORBA eProcessingError is caught first and turned into the core eProcessingError
            // that this method declares, so a remote processing failure reaches callers as that
            // type instead of UnknownException.
            throw eProcessingErrorConvertor.convert(processingError);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transientError)
        {
            throw new TransientException(transientError);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
        return finished;
    }

    /**
     * Returns the remote progress byte and fills stringholder with the text the remote side writes
     * into the out-parameter.
     */
    public byte getProgress(StringHolder stringholder)
    {
        ILogInfo logInfo = _entering("getProgress");
        // The core holder is converted into a CORBA StringHolder before the call because the stub
        // only accepts the CORBA type; the remote side fills the out-parameter there.
        org.omg.CORBA.StringHolder corbaStringholder = StringHolderConvertor.convert(stringholder);
        byte progress;
        try
        {
            progress = _stub().getProgress(corbaStringholder);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transientError)
        {
            throw new TransientException(transientError);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            // The out value is copied back in finally, before _exiting, so the caller's holder is
            // also written when the call threw; in that case it gets whatever the CORBA holder
            // held at that moment.
            stringholder.value = corbaStringholder.value;
            _exiting(logInfo);
        }
        return progress;
    }

    public void abort()
    {
        ILogInfo logInfo = _entering("abort");
        try
        {
            // abort returns nothing, so the wrapper only adds logging and exception translation
            // around it.
            _stub().abort();
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transientError)
        {
            throw new TransientException(transientError);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public String getShortMessage()
    {
        ILogInfo logInfo = _entering("getShortMessage");
        String shortMessage;
        try
        {
            // getShortMessage, getDuration and isActionSuccessful return the stub's String, long
            // and boolean as they are, with no convertor involved.
            shortMessage = _stub().getShortMessage();
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transientError)
        {
            throw new TransientException(transientError);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
        return shortMessage;
    }

    public long getDuration()
    {
        ILogInfo logInfo = _entering("getDuration");
        long duration;
        try
        {
            duration = _stub().getDuration();
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transientError)
        {
            throw new TransientException(transientError);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
        return duration;
    }

    /**
     * Like the other getters apart from hasFinished, it declares no domain exception and raises
     * only the translated framework exceptions.
     */
    public boolean isActionSuccessful()
    {
        ILogInfo logInfo = _entering("isActionSuccessful");
        boolean successful;
        try
        {
            successful = _stub().isActionSuccessful();
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transientError)
        {
            throw new TransientException(transientError);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
        return successful;
    }

    public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages()
    {
        ILogInfo logInfo = _entering("getMessages");
        com.quadetro.aris.cltech.common.core.progress.Message messages[];
        try
        {
            // The Message array from the stub is converted to core Message objects by
            // MessageConvertor inside the try, so a failure during conversion is also translated
            // and logged.
            messages = MessageConvertor.convert(_stub().getMessages());
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transientError)
        {
            throw new TransientException(transientError);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
        return messages;
    }

    /**
     * Casts the reference held by AAdapter back to the CORBA interface; it relies on _getStub
     * returning the reference given to the constructor.
     */
    private IProgressResultsFileTransfer _stub()
    {
        return (IProgressResultsFileTransfer)_getStub();
    }
}
