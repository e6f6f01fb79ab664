/*
 * Client-side wrapper that hides a remote iterator stub and its key behind the core interface,
 * converting results to core types and remote failures to framework exceptions.
 */
package com.quadetro.aris.cltech.common.ejb.versioningcommon;

import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IASNDescIteratorAdapter extends AAdapter implements IASNDescIteratorBI
{
    public IASNDescIteratorAdapter(String p_key, IASNDescIterator p_stub)
    {
        super(p_key, p_stub);
    }

    public com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[] GetNextResult()
    {
        // Each call is bracketed by _entering and _exiting; the finally block makes _exiting run
        // on success and on failure alike.
        ILogInfo i_log = _entering("GetNextResult");

        try
        {
            // The caller supplies no key; the key given at construction identifies the remote
            // instance on every call.
            return VArchivingSequenceInfoConvertor.convert(_stub().GetNextResult(_getKey()));
        }
        catch (RemoteException p_e)
        {
            throw _createCLException(p_e);
        }
        finally
        {
            _exiting(i_log);
        }
    }

    public void destroy()
    {
        ILogInfo i_log = _entering("destroy");

        try
        {
            _stub().destroy(_getKey());
        }
        catch (RemoteException p_e)
        {
            throw _createCLException(p_e);
        }
        finally
        {
            _exiting(i_log);
        }
    }

    // access to the stub
    private IASNDescIterator _stub()
    {
        return (IASNDescIterator) _getStub();
    }
}
