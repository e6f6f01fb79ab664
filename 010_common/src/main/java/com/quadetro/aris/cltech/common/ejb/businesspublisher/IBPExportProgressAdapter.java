/*
 * Client-side proxy that lets a remote IBPExportProgress bean be used through the core
 * IBPExportProgressBI interface. Each method calls the bean through _stub() and passes the
 * adapter's key as the first argument. Results are turned from ejb package types into core types
 * by the matching convertors. Every call is bracketed by _entering and _exiting, and _exiting sits
 * in a finally block so it runs on both return and throw. A RemoteException is never passed on; it
 * is rethrown as whatever _createCLException returns, which must be unchecked because most of
 * these methods declare no checked exceptions.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * The IBPExportProgressAdapter class wraps a reference to a business object in a 
 * local stub. The local stub offers the same interface as a real 
 * business object but delegates every method to the referred object. 
 * Objects of this class are made up by convertor classes.
 */
public class IBPExportProgressAdapter extends AAdapter implements IBPExportProgressBI
{
    /**
     * AAdapter keeps the key and the stub. _stub() later casts the stored stub back, and that cast
     * holds for any stub given here because the parameter is already an IBPExportProgress.
     */
    public IBPExportProgressAdapter (String key, IBPExportProgress stub)
    {
        super (key, stub);
    }

    /**
     * Delegates GetStatisticValues of IBPExportProgress.
     */
    public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult
        GetStatisticValues ()
    {
        ILogInfo logInfo = _entering ("GetStatisticValues");
        try
        {
            // The bean answers with an ejb value object, and VBPExportResultConvertor turns it
            // into the core VBPExportResult that the interface promises.
            return VBPExportResultConvertor.convert
                ( _stub ()
                    .GetStatisticValues (_getKey()));
        }
        catch (RemoteException re)
        {
            throw _createCLException (re);
        }
        finally
        {
            _exiting (logInfo);
        }
    }

    public boolean hasFinished() throws eProcessingError
    {
        ILogInfo logInfo = _entering ("hasFinished");
        try
        {
            return _stub().hasFinished(_getKey());
        }
        catch(com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError pe)
        {
            // The ejb-level eProcessingError is mapped to the core eProcessingError that this
            // method declares, so callers see no ejb package exception types.
            throw eProcessingErrorConvertor.convert(pe);
        }
        catch (RemoteException re)
        {
            throw _createCLException (re);
        }
        finally
        {
            _exiting (logInfo);
        }
    }

    public byte getProgress(StringHolder message)
    {
        ILogInfo logInfo = _entering ("getProgress");
        try
        {
            // message is an in-out parameter. It is converted to the ejb StringHolder for the
            // call, and the answer comes back in a RetvalHolder: the holder at index 0 carries the
            // updated message and the retval wraps the byte result.
            RetvalHolder rv = _stub().getProgress(
                _getKey(),
                StringHolderConvertor.convert(message));

            // A remote call cannot change the caller's object, so the new text is copied back into
            // message here. message must therefore be non-null, or this assignment throws
            // NullPointerException.
            message.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) rv.getHolder(0)).value;
            // The byte result arrives boxed in a ByteHolder and is unwrapped here.
            return (( ByteHolder )rv.getRetval()).value;
        }
        catch (RemoteException re)
        {
            throw _createCLException (re);
        }
        finally
        {
            _exiting (logInfo);
        }
    }

    public void abort()
    {
        ILogInfo logInfo = _entering ("abort");
        try
        {
            _stub().abort(_getKey());
        }
        catch (RemoteException re)
        {
            throw _createCLException (re);
        }
        finally
        {
            _exiting (logInfo);
        }
    }

    public String getShortMessage()
    {
        ILogInfo logInfo = _entering ("getShortMessage");
        try
        {
            return _stub().getShortMessage(_getKey());
        }
        catch (RemoteException re)
        {
            throw _createCLException (re);
        }
        finally
        {
            _exiting (logInfo);
        }
    }

    public long getDuration()
    {
        ILogInfo logInfo = _entering ("getDuration");
        try
        {
            return _stub().getDuration(_getKey());
        }
        catch (RemoteException re)
        {
            throw _createCLException (re);
        }
        finally
        {
            _exiting (logInfo);
        }
    }

    public boolean isActionSuccessful()
    {
        ILogInfo logInfo = _entering ("isActionSuccessful");
        try
        {
            return _stub().isActionSuccessful(_getKey());
        }
        catch (RemoteException re)
        {
            throw _createCLException (re);
        }
        finally
        {
            _exiting (logInfo);
        }
    }

    public Message[] getMessages()
    {
        ILogInfo logInfo = _entering ("getMessages");
        try
        {
            return MessageConvertor.convert(_stub().getMessages(_getKey()));
        }
        catch (RemoteException re)
        {
            throw _createCLException (re);
        }
        finally
        {
            _exiting (logInfo);
        }
    }    

    /**
     * Narrows the untyped stub kept by AAdapter to the bean interface that every delegating method
     * calls.
     */
    private IBPExportProgress _stub()
    {
        return ( IBPExportProgress ) _getStub();
    }
}
