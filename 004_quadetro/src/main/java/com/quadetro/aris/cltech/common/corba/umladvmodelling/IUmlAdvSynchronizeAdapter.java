/*
 * Wraps a CORBA IUmlAdvSynchronize stub so callers can use it through the core
 * IUmlAdvSynchronizeBI interface. Each of the eight methods brackets one remote call between
 * _entering and _exiting from AAdapter. Where results need it, the convertor classes turn
 * CORBA-side values into core types. CORBA system exceptions are mapped onto the framework's
 * exception types. Every catch chain has the same order: specific CORBA exceptions first, then the
 * general SystemException, then framework exceptions passed through, then anything else wrapped as
 * UnknownException; hasFinished adds one leading catch for its declared error.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI;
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

public class IUmlAdvSynchronizeAdapter extends AAdapter implements IUmlAdvSynchronizeBI
{
    /**
     * The stub handed to AAdapter here is the one every method below reaches through _stub().
     */
    public IUmlAdvSynchronizeAdapter(IUmlAdvSynchronize stub)
    {
        super(stub);
    }

    /**
     * Every remote call in this class goes through this cast of the stub that AAdapter holds.
     */
    private IUmlAdvSynchronize _stub()
    {
        return (IUmlAdvSynchronize)_getStub();
    }

    /**
     * Fetches the moved-element records from the remote object and converts the CORBA array into
     * core objects. The fully qualified return type tells the core VMovedElementsInfo apart from
     * the CORBA class of the same name in this package.
     */
    public com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[] getMovedElements()
    {
        // _entering returns the log record that the finally block passes to _exiting, so the pair
        // runs whether the call returns or throws.
        ILogInfo info = _entering("getMovedElements");
        try
        {
            // The convertor runs inside the try, so a failure while converting is mapped by the
            // same catch chain as a failure of the remote call.
            return VMovedElementsInfoConvertor.convert(_stub().getMovedElements());
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            // The specific CORBA exceptions have to be caught before SystemException, their common
            // superclass; otherwise Java rejects the later catches as unreachable.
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
            // Any other CORBA system exception, for example MARSHAL or NO_PERMISSION, is reported
            // as RemoteException wrapping the original.
            throw new RemoteException(e);
        }
        catch (CLException clerr)
        {
            // Framework exceptions are rethrown unchanged; without this clause the Exception catch
            // below would wrap them again as UnknownException.
            throw clerr;
        }
        catch (Exception e)
        {
            // Everything left, including runtime errors raised during conversion, becomes
            // UnknownException.
            throw new UnknownException(e);
        }
        finally
        {
            // _exiting runs last on every path, after any exception has already been mapped.
            _exiting(info);
        }
    }

    /**
     * Asks the remote operation whether it has finished. A processing error reported by the server
     * arrives as the CORBA eProcessingError and is rethrown as the core eProcessingError, the only
     * checked exception this method declares.
     */
    public boolean hasFinished() throws eProcessingError
    {
        ILogInfo info = _entering("hasFinished");
        try
        {
            return _stub().hasFinished();
        }
        catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e)
        {
            // The CORBA eProcessingError is a user exception, not a SystemException. Without this
            // clause it would fall through to the final Exception catch and reach the caller as
            // UnknownException instead of eProcessingError.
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
        catch (CLException clerr)
        {
            throw clerr;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(info);
        }
    }

    /**
     * Returns the progress value as a byte and hands the description text back through the
     * caller's core holder.
     */
    public byte getProgress(StringHolder description)
    {
        ILogInfo info = _entering("getProgress");
        // The stub fills an org.omg.CORBA.StringHolder as an out parameter, so the core holder is
        // converted before the try; the copy must exist before the finally block reads it.
        org.omg.CORBA.StringHolder d = StringHolderConvertor.convert(description);
        try
        {
            return _stub().getProgress(d);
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
        catch (CLException clerr)
        {
            throw clerr;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            // The copy back sits in finally, so the caller's holder is set even when the call
            // throws. In that case it gets whatever d held at the moment of failure.
            description.value = d.value;
            _exiting(info);
        }
    }

    /**
     * Forwards the abort request. Nothing is returned, so only the logging bracket and the
     * exception mapping apply.
     */
    public void abort()
    {
        ILogInfo info = _entering("abort");
        try
        {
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
        catch (CLException clerr)
        {
            throw clerr;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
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
            // The string comes back from the stub with no conversion.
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
        catch (CLException clerr)
        {
            throw clerr;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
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
            // The long value is returned exactly as the stub gives it.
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
        catch (CLException clerr)
        {
            throw clerr;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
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
            // Unlike hasFinished, this call declares no eProcessingError, so any failure reaches
            // the caller only as one of the mapped framework exceptions.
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
        catch (CLException clerr)
        {
            throw clerr;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(info);
        }
    }

    /**
     * Converts the CORBA message array into core Message objects through MessageConvertor. This
     * method and getMovedElements are the only two whose return value passes through a convertor.
     */
    public Message[] getMessages()
    {
        ILogInfo info = _entering("getMessages");
        try
        {
            // As in getMovedElements, the conversion sits inside the try, so its failures get the
            // same exception mapping.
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
        catch (CLException clerr)
        {
            throw clerr;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(info);
        }
    }

}
