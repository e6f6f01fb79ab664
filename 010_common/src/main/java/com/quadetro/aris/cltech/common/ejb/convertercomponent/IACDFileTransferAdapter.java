/*
 * Implements the core IACDFileTransferBI interface on top of a remote IACDFileTransfer stub held
 * by the AAdapter base class. Each method brackets the remote call with _entering and _exiting and
 * passes the adapter's key as the first argument. It turns the ejb ConvCmpException into the core
 * one through ConvCmpExceptionConvertor. A RemoteException is replaced by whatever
 * _createCLException returns, and that is thrown.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IACDFileTransferAdapter extends AAdapter
    implements IACDFileTransferBI
{
    /**
     * The key is passed as the first argument of every remote call. The stub must be an
     * IACDFileTransfer because _stub casts it.
     */
    public IACDFileTransferAdapter(String key, IACDFileTransfer stub)
    {
        super(key, stub);
    }

    public void PushFileChunk(byte chunk[])
        throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException
    {
        // _exiting runs in the finally block, so the logging bracket closes whether the remote
        // call returns normally or throws.
        ILogInfo linfo = _entering("PushFileChunk");
        try
        {
            _stub().PushFileChunk(_getKey(), chunk);
        }
        catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException comp_ex)
        {
            // Since comp_ex is never null here, the conversion yields a new core exception with
            // the same type code and messages, unless a user-defined convertor is registered.
            throw ConvCmpExceptionConvertor.convert(comp_ex);
        }
        catch(RemoteException rex)
        {
            throw _createCLException(rex);
        }
        finally
        {
            _exiting(linfo);
        }
    }

    public void transferComplete()
        throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException
    {
        ILogInfo linfo = _entering("transferComplete");
        try
        {
            _stub().transferComplete(_getKey());
        }
        catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException comp_ex)
        {
            throw ConvCmpExceptionConvertor.convert(comp_ex);
        }
        catch(RemoteException rex)
        {
            throw _createCLException(rex);
        }
        finally
        {
            _exiting(linfo);
        }
    }

    public void restore()
        throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException
    {
        ILogInfo linfo = _entering("restore");
        try
        {
            _stub().restore(_getKey());
        }
        catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException comp_ex)
        {
            throw ConvCmpExceptionConvertor.convert(comp_ex);
        }
        catch(RemoteException rex)
        {
            throw _createCLException(rex);
        }
        finally
        {
            _exiting(linfo);
        }
    }

    public boolean tryToOpen()
        throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException
    {
        ILogInfo linfo = _entering("tryToOpen");
        try
        {
            // The remote boolean is returned to the caller only after the finally block has run
            // _exiting.
            return _stub().tryToOpen(_getKey());
        }
        catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException comp_ex)
        {
            throw ConvCmpExceptionConvertor.convert(comp_ex);
        }
        catch(RemoteException rex)
        {
            throw _createCLException(rex);
        }
        finally
        {
            _exiting(linfo);
        }
    }

    public void update(String what_source_path, int what_current_config_id)
        throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException
    {
        ILogInfo linfo = _entering("update");
        try
        {
            // The remote session argument is filled with the adapter key, so callers pass only the
            // source path and config id.
            _stub().update(_getKey(), what_source_path, what_current_config_id);
        }
        catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException comp_ex)
        {
            throw ConvCmpExceptionConvertor.convert(comp_ex);
        }
        catch(RemoteException rex)
        {
            throw _createCLException(rex);
        }
        finally
        {
            _exiting(linfo);
        }
    }

    /**
     * Casts the stub held by AAdapter; a stub of another type fails here with a ClassCastException
     * on first use.
     */
    private IACDFileTransfer _stub()
    {
        return (IACDFileTransfer)_getStub();
    }
}
