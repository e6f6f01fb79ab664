/*
 * Client-side IConstantsPoolBI implementation that forwards getAllConstants to the remote
 * IConstantsPool stub, with the adapter's key as the session id, and logs entry and exit around
 * the call.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/** 
 * Client side of IConstantsPool.
 *
 */
public class IConstantsPoolAdapter extends AAdapter implements IConstantsPoolBI
{
    /**
     * Constructor IConstantsPoolAdapter
     */
    public IConstantsPoolAdapter(String key, IConstantsPool stub)
    {
    	super (key, stub);
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI#getAllConstants
     */
	public com.quadetro.aris.cltech.common.core.georchestration.VConstant[] getAllConstants(long connectionPersuasion)
	throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
	{
		ILogInfo logInfo= _entering("getAllConstants");
		try
		{
			// The remote VConstant stub array is converted to non-stub VConstants before it is
			// returned; connectionPersuasion is passed through unchanged.
			return VConstantConvertor.convert(_stub().getAllConstants(_getKey(), connectionPersuasion));
		}
		catch (AGEException exception)
		{
			// A remote AGEException becomes the non-stub AGEException, and a RemoteException is
			// wrapped by _createCLException, so callers see the local exception types.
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
    private IConstantsPool _stub()
    {
    	return (IConstantsPool) _getStub();
    }

}
