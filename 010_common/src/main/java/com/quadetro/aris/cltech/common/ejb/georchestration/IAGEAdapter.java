/*
 * Client-side IAGEBI implementation that forwards each call to the remote IAGE stub, passing the
 * adapter's key as the session id. Every call is bracketed by _entering and _exiting logging. A
 * remote AGEException is turned into the non-stub AGEException, and a RemoteException is wrapped
 * by _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IAGEBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/** 
 * Client side of IAGE.
 *
 */
public class IAGEAdapter extends AAdapter implements IAGEBI
{
    /**
     * Constructor IAGEAdapter
     */
    public IAGEAdapter(String key, IAGE stub)
    {
    	super (key, stub);
    }


    /**
     * @see com.quadetro.aris.cltech.common.core.georchestration.IAGEBI#getEndPoint
     */
	public String getEndPoint()
	throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
	{
		ILogInfo logInfo= _entering("getEndPoint");
		try
		{
			// The stored key fills the remote sessionId parameter, so callers of the local
			// interface never supply it.
			return _stub().getEndPoint(_getKey());
		}
		catch (AGEException exception)
		{
			throw AGEExceptionConvertor.convert(exception);
		}
		catch (RemoteException exception)
		{
			throw _createCLException(exception);
		}
		finally
		{
			// Runs on success and on both failure paths, so each _entering is matched by an
			// _exiting.
			_exiting(logInfo);
		}
	}  
	

    /**
     * @see com.quadetro.aris.cltech.common.core.georchestration.IAGEBI#getUMCEndPoint
     */
	public String getUMCEndPoint()
	throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
	{
		ILogInfo logInfo= _entering("getUMCEndPoint");
		try
		{
			return _stub().getUMCEndPoint(_getKey());
		}
		catch (AGEException exception)
		{
			throw AGEExceptionConvertor.convert(exception);
		}
		catch (RemoteException exception)
		{
			throw _createCLException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}  
	

    /**
     * Returns the stub of the remote interface.
     *
     * @return the stub
     */
    private IAGE _stub()
    {
    	// The cast relies on the constructor having received an IAGE stub.
    	return (IAGE) _getStub();
    }

}
