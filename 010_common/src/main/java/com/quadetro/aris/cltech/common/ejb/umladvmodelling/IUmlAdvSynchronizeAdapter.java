/*
 * Presents the remote IUmlAdvSynchronize stub as the client-side IUmlAdvSynchronizeBI, covering
 * the progress operations inherited from IProgress plus the moved-elements query. Every method
 * follows one pattern: _entering starts a log record, and the stub is called with _getKey() as its
 * first argument. Results are then mapped to core types where needed, and _exiting runs in finally
 * on every path. RemoteException becomes the unchecked exception built by _createCLException, so
 * hasFinished is the only method that declares a checked exception.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IUmlAdvSynchronizeAdapter extends AAdapter implements IUmlAdvSynchronizeBI
{
    public IUmlAdvSynchronizeAdapter(String key, IUmlAdvSynchronize stub)
    {
        super(key, stub);
    }

    public com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[] getMovedElements()
    {
        ILogInfo logInfo = _entering("getMovedElements");
        try
        {
            // The ejb VMovedElementsInfo array from the stub is converted to the core type by
            // VMovedElementsInfoConvertor before it is returned.
            return com.quadetro.aris.cltech.common.ejb.umladvmodelling.VMovedElementsInfoConvertor.convert(_stub().getMovedElements(_getKey()));
        }
        catch (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public boolean hasFinished() throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError
    {
        ILogInfo logInfo = _entering("hasFinished");
        try
        {
            return _stub().hasFinished(_getKey());
        }
        catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e)
        {
            // The ejb eProcessingError is translated into the core eProcessingError that this
            // method declares.
            throw com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor.convert(e);
        }
        catch  (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * shortMsg is an in-out parameter and must not be null, because its value field is overwritten
     * with the message the server sends back; the progress itself is the byte return value.
     */
    public byte getProgress(StringHolder shortMsg)
    {
        ILogInfo logInfo = _entering("getProgress");
        try
        {
            // The remote call returns a RetvalHolder that bundles the return value with the
            // updated out-parameters; holder index 0 is read back as the single StringHolder
            // argument.
            RetvalHolder rvH = _stub().getProgress(_getKey(), com.quadetro.aris.cltech.common.ejb.StringHolderConvertor.convert(shortMsg));
            // The returned ejb StringHolder is converted to the core form, and only its value is
            // copied into the caller's object, so the caller keeps its own holder instance.
            shortMsg.value = com.quadetro.aris.cltech.common.ejb.StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) rvH.getHolder(0)).value;
            // The byte result arrives boxed in a ByteHolder and is unwrapped here.
            return ((ByteHolder) rvH.getRetval()).value;
        }
        catch  (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public void abort()
    {
        ILogInfo logInfo = _entering("abort");
        try
        {
            _stub().abort(_getKey());
        }
        catch  (RemoteException e)
        {
            throw _createCLException(e);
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
            return _stub().getShortMessage(_getKey());
        }
        catch  (RemoteException e)
        {
            throw _createCLException(e);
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
            return _stub().getDuration(_getKey());
        }
        catch  (RemoteException e)
        {
            throw _createCLException(e);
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
            return _stub().isActionSuccessful(_getKey());
        }
        catch  (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages()
    {
        ILogInfo logInfo = _entering("getMessages");
        try
        {
            // The messages are converted from the ejb progress type to the core Message type.
            return com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor.convert(_stub().getMessages(_getKey()));
        }
        catch  (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Casts the stub given to the constructor back to IUmlAdvSynchronize for the typed calls
     * above.
     */
    private IUmlAdvSynchronize _stub()
    {
        return (IUmlAdvSynchronize) _getStub();
    }
}
