package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
* LockServiceAdminHelper includes helper method to convert the Adapter object to a LockServiceAdmin class. Project: cl_lockservice
*/
final public class LockServiceAdminHelper
{

	/**
	 * 	narrows the Proxy's Object to the type LockServiceAdminBI.
	 * 	The Object which should be narrowed must be compatible and if the Object can not cast to LockServiceAdmin a BadParamException
	 * 	will be thrown.
	 *
	 * 	@param obj Object to be narrowed
	 * 	@returns a LockServiceAdmin if the Object is compatible
	 * 	@throws BadParamException Object is different to LockServiceAdmin 
	 */
	static public final LockServiceAdminBI narrow(Object obj)
	{
		// Anything that is not an IAdapter, including null since instanceof is false for null,
		// skips narrowing and ends in the exception below.
		if (obj instanceof IAdapter)
		{
			// The string must stay the fully qualified name of LockServiceAdminBI, because the
			// result is cast to that type.
			return (LockServiceAdminBI) ((IAdapter) obj)._narrow("com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI");
		}
		throw new BadParamException();
	}

    


}
