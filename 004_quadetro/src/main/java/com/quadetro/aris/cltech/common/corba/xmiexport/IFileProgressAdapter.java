/*
 * Client-side wrapper that exposes a remote IFileProgress object through the core IFileProgressBI
 * interface. Every public method follows the same pattern. It records entry with _entering and
 * calls the same-named operation on the stub from _stub(). It converts CORBA-typed results into
 * core types through the matching convertor and translates CORBA system exceptions into the
 * framework's CLException family. The paired _exiting call sits in a finally block, so it runs
 * whether the call returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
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

public class IFileProgressAdapter
extends AAdapter
implements com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI
{

    /**
     * Passes the stub to AAdapter; _stub() reads it back through _getStub() and casts it to
     * IFileProgress for each remote call.
     */
    public IFileProgressAdapter(IFileProgress ifileprogress)
    {
        super(ifileprogress);
    }

    public com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult getStatisticValues()
    {
        // The ILogInfo returned here is the token that the finally block hands to _exiting, so the
        // two calls bracket the remote invocation.
        ILogInfo iloginfo = _entering("getStatisticValues");
        try
        {
            // The CORBA VXMIExportResult is converted to the core VXMIExportResult before
            // returning; an exception thrown inside the convertor runs through the same catch
            // chain as a remote failure.
            return VXMIExportResultConvertor.convert(_stub().getStatisticValues());
        }
        catch(OBJECT_NOT_EXIST e)
        {
            // Each specific CORBA system exception gets its own framework exception wrapping the
            // original. These clauses must come before the SystemException clause, since Java
            // rejects a catch for a subclass placed after its superclass, and this order keeps
            // them from being reported as RemoteException.
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            // Any other CORBA system exception, such as MARSHAL, is reported as the general
            // RemoteException.
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            // An exception already in the CLException family is rethrown unchanged, so the
            // Exception clause below does not wrap it a second time.
            throw e;
        }
        catch(Exception e)
        {
            // Any remaining Exception becomes UnknownException; Errors are not caught and pass
            // through as they are.
            throw new UnknownException(e);
        }
        finally
        {
            // Because it is in finally, this runs after a return and after a throw alike, so entry
            // and exit logging stay paired.
            _exiting(iloginfo);
        }
    }

    public IFileTransferBI GetFileTransfer()
    {
        ILogInfo iloginfo = _entering("GetFileTransfer");
        try
        {
            // The remote IFileTransfer reference is turned into the core IFileTransferBI by
            // IFileTransferConvertor; the error mapping is the same as in getStatisticValues.
            return IFileTransferConvertor.convert(_stub().GetFileTransfer());
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(iloginfo);
        }
    }

    public boolean hasFinished()
    throws eProcessingError
    {
        // Of all methods in this class, only hasFinished declares a checked exception, the core
        // eProcessingError.
        ILogInfo iloginfo = _entering("hasFinished");
        try
        {
            return _stub().hasFinished();
        }
        catch(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e)
        {
            // The CORBA eProcessingError raised through the stub is converted into the core
            // eProcessingError that this method declares. It is caught first so that it is
            // converted rather than wrapped in UnknownException by the generic clause.
            throw eProcessingErrorConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(iloginfo);
        }
    }

    public byte getProgress(StringHolder stringholder)
    {
        ILogInfo iloginfo = _entering("getProgress");
        // The core holder is converted to a CORBA StringHolder before the try, so that the same
        // CORBA holder can be passed to the stub and read again in the finally block.
        org.omg.CORBA.StringHolder stringholder2 = StringHolderConvertor.convert(stringholder);
        try
        {
            // The byte result is returned directly; any string the server supplies arrives in
            // stringholder2, not in the caller's holder.
            return _stub().getProgress(stringholder2);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            // Copies the string from the CORBA holder back into the caller's holder. Since this is
            // in finally, it also runs when the call throws, and the caller then gets whatever
            // stringholder2 held at that moment.
            stringholder.value = stringholder2.value;
            _exiting(iloginfo);
        }
    }

    public void abort()
    {
        ILogInfo iloginfo = _entering("abort");
        try
        {
            // The call returns no result, so only the exception mapping applies.
            _stub().abort();
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(iloginfo);
        }
    }

    public String getShortMessage()
    {
        ILogInfo iloginfo = _entering("getShortMessage");
        try
        {
            // The String result needs no convertor and is returned as received from the stub.
            return _stub().getShortMessage();
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(iloginfo);
        }
    }

    public long getDuration()
    {
        ILogInfo iloginfo = _entering("getDuration");
        try
        {
            // The long result is returned unconverted.
            return _stub().getDuration();
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(iloginfo);
        }
    }

    public boolean isActionSuccessful()
    {
        ILogInfo iloginfo = _entering("isActionSuccessful");
        try
        {
            // The boolean result is returned unconverted.
            return _stub().isActionSuccessful();
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(iloginfo);
        }
    }

    public Message[] getMessages()
    {
        ILogInfo iloginfo = _entering("getMessages");
        try
        {
            // MessageConvertor turns the CORBA Message array into the core Message array.
            return MessageConvertor.convert(_stub().getMessages());
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(iloginfo);
        }
    }

    private IFileProgress _stub()
    {
        // Every remote call in this class obtains its stub through this cast.
        return (IFileProgress)_getStub();
    }
}
