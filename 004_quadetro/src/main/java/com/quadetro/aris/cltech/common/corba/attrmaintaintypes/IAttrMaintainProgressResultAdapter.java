/*
 * Wraps a remote IAttrMaintainProgressResult object behind the core IAttrMaintainProgressResultBI
 * interface. Each method logs entry through _entering, calls the same operation on the stub held
 * by AAdapter, converts CORBA-side arguments and results to core types, and logs exit in finally
 * whatever the outcome. CORBA system exceptions are translated into the framework's own exception
 * types and any other exception becomes UnknownException, so callers see core-side types. Since
 * none of the methods declare these framework exceptions, they are unchecked.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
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

public class IAttrMaintainProgressResultAdapter extends AAdapter
    implements IAttrMaintainProgressResultBI
{
    public IAttrMaintainProgressResultAdapter(IAttrMaintainProgressResult iAttrMaintainProgressResult)
    {
        // The CORBA object is handed to AAdapter, which keeps it as the stub that every call below
        // is sent to.
        super(iAttrMaintainProgressResult);
    }

    private IAttrMaintainProgressResult _stub()
    {
        // Casts the object AAdapter stores back to the interface so operations can be invoked on
        // it.
        return (IAttrMaintainProgressResult)_getStub();
    }

    /**
     * Asks the remote object whether the operation succeeded; the exception mapping below is the
     * same in every method of this class.
     */
    public boolean successful()
    {
        ILogInfo log = _entering("successful");
        try
        {
            return _stub().successful();
        }
        catch (OBJECT_NOT_EXIST e)
        {
            // The specific CORBA system exceptions each map to their framework counterpart; they
            // must be caught before SystemException, their common superclass, or those catches
            // would be unreachable and fail to compile.
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (SystemException e)
        {
            // Any other CORBA system exception becomes the generic RemoteException.
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            // Framework exceptions already in core form pass through unchanged rather than being
            // wrapped again as UnknownException by the next catch.
            throw e;
        }
        catch (Exception e)
        {
            // Every remaining Exception, checked or not, is wrapped in UnknownException; Errors
            // are not caught and propagate as they are.
            throw new UnknownException(e);
        }
        finally
        {
            // Runs on success and on every thrown exception, pairing each _entering log call with
            // its exit.
            _exiting(log);
        }
    }

    /**
     * Fetches the remote file-transfer object and wraps it for core callers through
     * IFileTransferConvertor.
     */
    public IFileTransferBI GetFileTransfer()
    {
        ILogInfo log = _entering("GetFileTransfer");
        try
        {
            // The conversion sits inside the try, so a failure while converting the result is
            // mapped like a remote failure.
            return IFileTransferConvertor.convert(_stub().GetFileTransfer());
        }
        catch (OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (SystemException e)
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
            _exiting(log);
        }
    }

    /**
     * Reports whether processing has ended; a processing error raised remotely reaches the caller
     * as the core eProcessingError declared in the signature.
     */
    public boolean hasFinished()
        throws eProcessingError
    {
        ILogInfo log = _entering("hasFinished");
        try
        {
            return _stub().hasFinished();
        }
        catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e)
        {
            // Caught ahead of the generic handlers so it is converted to the declared core type
            // instead of reaching the final Exception catch and being wrapped as UnknownException.
            throw eProcessingErrorConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (SystemException e)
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
            _exiting(log);
        }
    }

    /**
     * Returns the progress value from the remote object; sh carries a string in both directions,
     * being converted before the call and its value copied back after.
     */
    public byte getProgress(StringHolder sh)
    {
        ILogInfo log = _entering("getProgress");
        // Converted before the try, so a failure here is not mapped by the catches below and the
        // finally block, including _exiting, does not run.
        org.omg.CORBA.StringHolder sh_ = StringHolderConvertor.convert(sh);
        try
        {
            return _stub().getProgress(sh_);
        }
        catch (OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (SystemException e)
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
            // Copies the string back because the remote call fills the CORBA holder sh_, not the
            // caller's sh; it runs even when the call fails, so sh then gets whatever sh_ holds.
            sh.value = sh_.value;
            _exiting(log);
        }
    }

    /**
     * Asks the remote object to abort its work; nothing is returned, so only the exception mapping
     * applies.
     */
    public void abort()
    {
        ILogInfo log = _entering("abort");
        try
        {
            _stub().abort();
        }
        catch (OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (SystemException e)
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
            _exiting(log);
        }
    }

    /**
     * Returns the remote short message string as is, with no conversion.
     */
    public String getShortMessage()
    {
        ILogInfo log = _entering("getShortMessage");
        try
        {
            return _stub().getShortMessage();
        }
        catch (OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (SystemException e)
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
            _exiting(log);
        }
    }

    /**
     * Returns the duration value from the remote object unchanged.
     */
    public long getDuration()
    {
        ILogInfo log = _entering("getDuration");
        try
        {
            return _stub().getDuration();
        }
        catch (OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (SystemException e)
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
            _exiting(log);
        }
    }

    /**
     * Returns the remote flag for whether the action succeeded, fetched by its own remote call
     * apart from successful().
     */
    public boolean isActionSuccessful()
    {
        ILogInfo log = _entering("isActionSuccessful");
        try
        {
            return _stub().isActionSuccessful();
        }
        catch (OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (SystemException e)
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
            _exiting(log);
        }
    }

    /**
     * Fetches the remote messages and converts the array to core Message objects through
     * MessageConvertor, inside the try so conversion failures are mapped too.
     */
    public Message[] getMessages()
    {
        ILogInfo log = _entering("getMessages");
        try
        {
            return MessageConvertor.convert(_stub().getMessages());
        }
        catch (OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (SystemException e)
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
            _exiting(log);
        }
    }
}
