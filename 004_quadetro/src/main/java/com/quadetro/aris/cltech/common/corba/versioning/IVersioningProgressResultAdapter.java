/*
 * Wraps a CORBA IVersioningProgressResult stub so that callers see the core
 * IVersioningProgressResultBI interface instead. Every method follows one pattern: it opens a log
 * entry with _entering, forwards the call to the stub obtained through _stub(), maps CORBA system
 * exceptions onto the framework's own exception types, and closes the log entry with _exiting in a
 * finally block. Values that have both a CORBA form and a core form, such as file transfers,
 * messages, string holders and processing errors, go through the matching convertor on the way in
 * or out. The class declares no fields of its own; the stub is reached through the base class.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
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

public class IVersioningProgressResultAdapter
    extends           AAdapter
    implements        IVersioningProgressResultBI
{
    /**
     * Hands the stub to the base class, from which _stub() reads it back later; the parameter type
     * is the type that the cast in _stub() expects.
     */
    public IVersioningProgressResultAdapter(IVersioningProgressResult stub)
    {
        super(stub);
    }

    @Override
    public int getNewASN()
    {
        // The ILogInfo is kept so that the finally block can pass it to _exiting, which runs
        // whether the call returns or throws.
        ILogInfo logInfo = _entering("getNewASN");
        try
        {
            return _stub().getNewASN();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            // The specific CORBA system exceptions are caught before
            // org.omg.CORBA.SystemException, their common superclass, because Java rejects a catch
            // clause that follows one for its superclass; this order also keeps the finer mapping.
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            // Any other CORBA system exception, for example MARSHAL or NO_PERMISSION, is wrapped
            // here as a RemoteException.
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            // Framework exceptions pass through unwrapped so they are not wrapped a second time;
            // since the method declares no checked exceptions, CLException must be unchecked for
            // this rethrow to compile.
            throw e;
        }
        catch (Exception e)
        {
            // Any remaining Exception is wrapped in UnknownException, so no raw checked or runtime
            // exception from the stub leaks out; Errors are not caught and propagate unchanged.
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public boolean Successful()
    {
        ILogInfo logInfo = _entering("Successful");
        try
        {
            // Same wrapping as getNewASN; only the forwarded call and the return type differ.
            return _stub().Successful();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public int getErrorCode()
    {
        ILogInfo logInfo = _entering("getErrorCode");
        try
        {
            // Returns the remote error code unchanged; the adapter does not interpret it.
            return _stub().getErrorCode();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public String getErrorMessage()
    {
        ILogInfo logInfo = _entering("getErrorMessage");
        try
        {
            // The message string is passed through as the stub returns it, with no conversion.
            return _stub().getErrorMessage();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public IFileTransferBI GetFileTransfer()
    {
        ILogInfo logInfo = _entering("GetFileTransfer");
        try
        {
            // The CORBA file transfer object returned by the stub goes through
            // IFileTransferConvertor, so the caller receives the core IFileTransferBI type.
            return IFileTransferConvertor.convert(_stub().GetFileTransfer());
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * This is the only method here that declares a checked exception, the core eProcessingError,
     * so callers must handle it.
     */
    public boolean hasFinished()
        throws eProcessingError
    {
        ILogInfo logInfo = _entering("hasFinished");
        try
        {
            return _stub().hasFinished();
        }
        catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e)
        {
            // The CORBA eProcessingError is caught first and converted to the core type that the
            // method declares; without this clause it would reach the final Exception handler and
            // come out as an UnknownException.
            throw eProcessingErrorConvertor.convert(e);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public byte getProgress(StringHolder msgHolder)
    {
        ILogInfo logInfo = _entering("getProgress");
        // The caller's core StringHolder is converted before the try because the stub writes its
        // message into a CORBA StringHolder, not into the caller's holder.
        org.omg.CORBA.StringHolder ccMsgHolder = StringHolderConvertor.convert(msgHolder);
        try
        {
            // Progress comes back as a Java byte, so any value the stub reports lies in the range
            // -128 to 127.
            return _stub().getProgress(ccMsgHolder);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            // The message is copied back into the caller's holder in finally, so the holder is
            // updated even when the call throws; this happens before _exiting closes the log
            // entry.
            msgHolder.value = ccMsgHolder.value;
            _exiting(logInfo);
        }
    }

    public void abort()
    {
        ILogInfo logInfo = _entering("abort");
        try
        {
            // Returns nothing, so a failed abort shows only through the mapped exceptions below.
            _stub().abort();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public String getShortMessage()
    {
        ILogInfo logInfo = _entering("getShortMessage");
        try
        {
            // Forwards the call with the same exception mapping as the other methods.
            return _stub().getShortMessage();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public long getDuration()
    {
        ILogInfo logInfo = _entering("getDuration");
        try
        {
            // The long duration is passed through with no unit conversion.
            return _stub().getDuration();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public boolean isActionSuccessful()
    {
        ILogInfo logInfo = _entering("isActionSuccessful");
        try
        {
            // Forwards the call with the same exception mapping as the other methods.
            return _stub().isActionSuccessful();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public Message[] getMessages()
    {
        ILogInfo logInfo = _entering("getMessages");
        try
        {
            // MessageConvertor turns the CORBA message array into core Message objects; the
            // adapter adds no null handling of its own.
            return MessageConvertor.convert(_stub().getMessages());
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    private IVersioningProgressResult _stub()
    {
        // Every method reaches the remote object only through this cast; the cast depends on the
        // base class returning the stub that was given to the constructor.
        return (IVersioningProgressResult) _getStub();
    }
}
