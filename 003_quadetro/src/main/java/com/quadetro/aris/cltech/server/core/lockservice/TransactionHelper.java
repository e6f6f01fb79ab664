package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
* TransactionHelper includes helper method to convert the Adapter object to a TransactionBI class. Project: cl_lockservice
*/
final public class TransactionHelper
{

	/**
	 * 	narrows the Proxy's Object to the type Transaction.
	 * 	The Object which should be narrowed must be compatible and if the Object can not cast to TransactionBI a BadParamException
	 * 	will be thrown.
	 *
	 * 	@param obj Object to be narrowed
	 * 	@returns a TransactionBI if the Object is compatible
	 * 	@throws BadParamException The Object is different to TransactionBI 
	 */
	static final public TransactionBI narrow(Object obj)
	{
		// Anything that is not an IAdapter, including null since instanceof is false for null,
		// ends in the exception below.
		if ( obj instanceof IAdapter)
		{
			// The string must stay the fully qualified name of TransactionBI, the type the result
			// is cast to.
			return (TransactionBI) ( (IAdapter)obj)._narrow("com.quadetro.aris.cltech.server.core.lockservice.TransactionBI");
		}
		throw new BadParamException();
	} 

    


}
