/*
 * Client-side wrapper that exposes a remote iterator as the core-layer interface, whose methods
 * take no id. Each method passes the key given at construction to the stub as the iterator id,
 * wraps the call in _entering and _exiting, and rethrows any RemoteException as the exception
 * built by _createCLException. Results coming back from GetNextResult are converted to core-layer
 * objects through SExtSearchResultConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2BI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IExtResultIterator2Adapter extends AAdapter
	implements IExtResultIterator2BI
{

    public IExtResultIterator2Adapter(String key, IExtResultIterator2 stub)
    {
        super(key, stub);
    }

    public int getResultCount()
    {
        ILogInfo _logInfo = _entering("getResultCount");
        int $result;
        try
        {
            $result = _stub().getResultCount(_getKey());
        }
        catch(RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            // Runs in finally so the exit record is written whether the remote call returns or
            // throws.
            _exiting(_logInfo);
        }
        return $result;
    }

    public com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[] GetNextResult()
    {
        ILogInfo _logInfo = _entering("GetNextResult");
        com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult $result[];
        try
        {
            // The stub returns this layer's result type; conversion happens inside the try, so
            // only RemoteException from the stub call is translated here.
            $result = SExtSearchResultConvertor.convert(_stub().GetNextResult(_getKey()));
        }
        catch(RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
        return $result;
    }

    public void Release()
    {
        ILogInfo _logInfo = _entering("Release");
        try
        {
            _stub().Release(_getKey());
        }
        catch(RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Casts the stub kept by AAdapter; for the stub passed to the constructor, which is typed
     * IExtResultIterator2, the cast always holds.
     */
    private IExtResultIterator2 _stub()
    {
        return (IExtResultIterator2)_getStub();
    }
}
