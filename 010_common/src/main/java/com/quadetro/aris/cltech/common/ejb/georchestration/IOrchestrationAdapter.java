/*
 * Core-side facade over the remote IOrchestration. Each getter sends the adapter's key as the
 * application id, receives a StubHolder, and converts it with the matching convertor into a
 * service interface such as IDiagramViewBI or IMasterDataBI. Service exceptions become core
 * AGEException or ServerException, and remote failures go through _createCLException. _exiting
 * runs in finally after every call.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.georchestration.IAGEBI;
import com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI;
import com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI;
import com.quadetro.aris.cltech.common.core.georchestration.IMasterDataBI;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IOrchestrationAdapter extends AAdapter implements IOrchestrationBI
{
    public IOrchestrationAdapter( String key, IOrchestration stub )
    {
        super( key, stub );
    }

    /**
     * Every getter below follows the same sequence: _entering, one remote call keyed by _getKey(),
     * conversion, and _exiting in finally whether the call returns or throws.
     */
    public IProcessControlBI getProcessControl() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
    {
        ILogInfo info = null;

        info = _entering("getProcessControl");

        try
        {
            return IProcessControlConvertor.convert(_stub().getProcessControl(_getKey()));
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

    public IDiagramViewBI getDiagramView() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
    {
        ILogInfo info = null;

        info = _entering("getDiagramView");

        try
        {
            // If the server returns a null StubHolder, IDiagramViewConvertor returns null, so
            // callers can receive null here.
            return IDiagramViewConvertor.convert(_stub().getDiagramView(_getKey()));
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

    public IMasterDataBI getMasterData() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
    {
        ILogInfo info = null;

        info = _entering("getMasterData");

        try
        {
            // When the result is the default IMasterDataAdapter, it carries the key from the
            // server's StubHolder, which need not equal this adapter's key.
            return IMasterDataConvertor.convert(_stub().getMasterData(_getKey()));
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

    public IConstantsPoolBI getConstantsPool() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
    {
        ILogInfo info = null;

        info = _entering("getConstantsPool");

        try
        {
            // The constants-pool holder goes through IConstantsPoolConvertor in the same way; the
            // AGE holder below uses IAGEConvertor.
            return IConstantsPoolConvertor.convert(_stub().getConstantsPool(_getKey()));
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

    public IAGEBI getAGE() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
    {
        ILogInfo info = null;

        info = _entering("getAGE");

        try
        {
            return IAGEConvertor.convert(_stub().getAGE(_getKey()));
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
     * This method belongs to the web-component contract, so it reports failures as the ariscommon
     * ServerException rather than AGEException.
     */
    public IArisComponentBI getArisComponent( String componentName ) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo info = null;

        info = _entering("getArisComponent");

        try
        {
            return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), componentName));
        }
        catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            // The transport ServerException is mapped to its core counterpart, matching the
            // exception this method declares.
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally { _exiting(info); }
    }

    /**
     * Declares no checked exceptions, so remote failures surface only as the unchecked exception
     * from _createCLException.
     */
    public int getVersionNr()
    {
        ILogInfo info = null;

        info = _entering("getVersionNr");

        try
        {
            // Each call goes to the stub again; nothing is cached in this adapter.
            return _stub().getVersionNr(_getKey());
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally { _exiting(info); }
    }

    /**
     * Casts the stub held by AAdapter back to IOrchestration, the type the constructor accepted.
     */
    private IOrchestration _stub()
    {
        return ((IOrchestration) _getStub());
    }
}
