/*
 * Client-side IServerAccessBI that forwards each call to a remote IServerAccess stub held by
 * AAdapter. Every method follows one pattern: open a log record with _entering, call the stub with
 * the adapter's key placed before the caller's arguments, and close the record with _exiting in a
 * finally block. VGUID arguments and ARIS component results are converted between core and EJB
 * types on the way. A remote ServerException is rethrown as the core ServerException, and a
 * RemoteException as whatever _createCLException returns.
 */
package com.quadetro.aris.cltech.common.ejb.esr.serveraccess;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

//==========================================================================
// Adapter for interface 'IServerAccess'
//
public class IServerAccessAdapter extends AAdapter
	implements IServerAccessBI
{
  /**
   * Create an adapter for a given stub.
   */

	public
	IServerAccessAdapter(String key, IServerAccess stub)
	{
		// The key and stub are stored by AAdapter and read back through _getKey and _getStub on
		// every call.
		super(key, stub);
	}

  /**
   * Get the stub.
   */

	private IServerAccess
	_stub()
	{
		return (IServerAccess)_getStub();
	}

	public byte[]
	getWSDL(long flags, VGUID vguid, String userName)
		throws ServerException
	{
        // logInfo is passed to _exiting in the finally block, so the record is closed whether the
        // call returns or throws.
        ILogInfo logInfo = _entering("getWSDL");
		try {
			return _stub().getWSDL(_getKey(), flags, VGUIDConvertor.convert(vguid), userName);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
  		    // Callers only ever see the core ServerException declared by this method, never the
  		    // EJB type.
  		    throw ServerExceptionConvertor.convert(ex);
		}
		catch (RemoteException ex) {
			throw _createCLException(ex);
		}
        finally {
        	_exiting(logInfo);
        }
	}

    public String
    getLink(long flags, VGUID vguid, String userName)
        throws ServerException
    {
        ILogInfo logInfo = _entering("getLink");
        try {
            // The caller's VGUID is converted to the EJB type before it crosses to the stub, just
            // as in getWSDL.
            return _stub().getLink(_getKey(), flags, VGUIDConvertor.convert(vguid), userName);
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }


    public IArisComponentBI
    getArisComponent(String componentName)
        throws ServerException
    {
        ILogInfo logInfo = _entering("getArisComponent");
        try {
            // The stub returns an EJB-side value, which IArisComponentConvertor turns into an
            // IArisComponentBI before it is returned.
            return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), componentName));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    public int
    getVersionNr()
    {
        ILogInfo logInfo = _entering("getVersionNr");
        try {
            return _stub().getVersionNr(_getKey());
        }
        catch (RemoteException ex) {
            // This method declares no checked exceptions yet throws this result, so
            // _createCLException must return an unchecked exception.
            throw _createCLException(ex);
        }
        finally {
        	_exiting(logInfo);
        }
    }
     
}
