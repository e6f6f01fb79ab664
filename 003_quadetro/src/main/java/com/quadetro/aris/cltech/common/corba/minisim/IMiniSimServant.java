/*
 * Serves the IMiniSim operations by forwarding to a business-layer IMiniSimBI delegate held by
 * AServant. Each call is bracketed by _entering and _exiting, and core-layer ServerException is
 * converted to the CORBA ServerException. CORBA node ids are converted to core form on the way in,
 * and the returned core component is converted to the CORBA type on the way out.
 */
package com.quadetro.aris.cltech.common.corba.minisim;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.minisim.IMiniSimBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IMiniSimServant
        extends AServant
        implements IMiniSimOperations
{

    /**
     * The delegate's type is checked only by the cast in _delegate when an operation first runs.
     */
    public IMiniSimServant(IDelegate delegate)
    {
        super(delegate);
    }

    public int simulate(long dbSessionId, VNodeId[] vertexIds)
            throws ServerException
    {
        // _exiting in the finally block runs whether the call returns or throws.
        ILogInfo logInfo = _entering("simulate");
        try
        {
            // The CORBA node id array is converted to the core form before the delegate sees it.
            return _delegate().simulate(dbSessionId,
                    VNodeIdConvertor.convert(vertexIds));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public IArisComponent getArisComponent(String name)
            throws ServerException
    {
        ILogInfo logInfo = _entering("getArisComponent");
        try
        {
            // The returned core component is wrapped as a CORBA IArisComponent for the reply.
            return IArisComponentConvertor.convert(
                    _delegate().getArisComponent(name));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            // Only the core-layer ServerException is converted; other exceptions pass through
            // unchanged.
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * No catch block, since getVersionNr declares no ServerException.
     */
    public int getVersionNr()
    {
        ILogInfo logInfo = _entering("getVersionNr");
        try
        {
            return _delegate().getVersionNr();
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.minisim.IMiniSim";
    }

    /**
     * The stored delegate is cast to IMiniSimBI on every call.
     */
    private IMiniSimBI _delegate()
    {
        return (IMiniSimBI)_getDelegate();
    }
}
