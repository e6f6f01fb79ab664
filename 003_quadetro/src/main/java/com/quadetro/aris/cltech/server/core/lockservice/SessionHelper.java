package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
* SessionHelper includes helper method to convert the Adapter object to a SessionBI class. Project: cl_lockservice
*/
final public class SessionHelper
{

	/**
	 * 	narrows the Proxy's Object to the type Session.
	 * 	The Object which should be narrowed must be compatible and if the Object can not cast to SessionBI a BadParamException
	 * 	will be thrown.
	 *
	 * 	@param obj Object to be narrowed
	 * 	@returns a SessionBI if the Object is compatible
	 * 	@throws BadParamException Object is different to SessionBI 
	 */
	static public final SessionBI narrow(Object obj)
	{
		// Anything that is not an IAdapter, including null since instanceof is false for null,
		// ends in the exception below.
		if ( obj instanceof IAdapter) 
		{ 
			// The string must stay the fully qualified name of SessionBI, the type the result is
			// cast to.
			return (SessionBI) ( (IAdapter)obj)._narrow("com.quadetro.aris.cltech.server.core.lockservice.SessionBI");
		}
		throw new BadParamException();
	} 


}
