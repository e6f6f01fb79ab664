/*
 * Exposes the remote IDiagramView as IDiagramViewBI. Its single method sends the adapter's key as
 * the extGuid argument and converts the VGUID result to the core type. It maps service and remote
 * failures to core exceptions.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IDiagramViewAdapter extends AAdapter implements IDiagramViewBI
{
    public IDiagramViewAdapter( String key, IDiagramView stub )
    {
        super( key, stub );
    }

    public VGUID[] getModelsFromExtGuids( long lDbKey, String[] aszExtGuid ) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
    {
        ILogInfo info = null;

        info = _entering("getModelsFromExtGuids");

        // _exiting sits in the finally block, so it runs whether the remote call returns or
        // throws, pairing it with the _entering call above.
        try
        {
            return VGUIDConvertor.convert(_stub().getModelsFromExtGuids(_getKey(), lDbKey, aszExtGuid));
        }
        catch(AGEException ex)
        {
            throw AGEExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            // The exception built here must be unchecked, because this method declares only the
            // core AGEException.
            throw _createCLException(ex);
        }
        finally { _exiting(info); }
    }

    private IDiagramView _stub()
    {
        return ((IDiagramView) _getStub());
    }
}
