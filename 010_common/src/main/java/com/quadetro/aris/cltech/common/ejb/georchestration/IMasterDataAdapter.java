/*
 * Presents the remote IMasterData as IMasterDataBI. Each method prepends the adapter's key to the
 * arguments, calls the stub, and converts the VNodeId array to the core type. Service and remote
 * exceptions become core ones. Every method brackets its work with _entering and _exiting, with
 * _exiting in a finally block.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IMasterDataBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IMasterDataAdapter extends AAdapter implements IMasterDataBI
{
    public IMasterDataAdapter( String key, IMasterData stub )
    {
        super( key, stub );
    }

    public VNodeId[] getScreens( long lModelId ) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
    {
        ILogInfo info = null;

        info = _entering("getScreens");

        try
        {
            // The key given at construction travels as the extGuid argument of every remote call
            // made by this adapter.
            return VNodeIdConvertor.convert(_stub().getScreens(_getKey(), lModelId));
        }
        catch(AGEException ex)
        {
            throw AGEExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            // _createCLException has to produce an unchecked exception, because only the core
            // AGEException is declared.
            throw _createCLException(ex);
        }
        finally { _exiting(info); }
    }

    public VNodeId[] getDataObjects( long lModelId ) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
    {
        ILogInfo info = null;

        info = _entering("getDataObjects");

        try
        {
            return VNodeIdConvertor.convert(_stub().getDataObjects(_getKey(), lModelId));
        }
        catch(AGEException ex)
        {
            throw AGEExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally { _exiting(info); }
    }

    public VNodeId[] getAutomationObjects( long lModelId, int nSearchDepth ) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
    {
        ILogInfo info = null;

        info = _entering("getAutomationObjects");

        try
        {
            // nSearchDepth is passed through unchanged; no range check happens on this side.
            return VNodeIdConvertor.convert(_stub().getAutomationObjects(_getKey(), lModelId, nSearchDepth));
        }
        catch(AGEException ex)
        {
            throw AGEExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally { _exiting(info); }
    }

    /**
     * Narrows the stub held by AAdapter, relying on the constructor having received an
     * IMasterData.
     */
    private IMasterData _stub()
    {
        return ((IMasterData) _getStub());
    }
}
