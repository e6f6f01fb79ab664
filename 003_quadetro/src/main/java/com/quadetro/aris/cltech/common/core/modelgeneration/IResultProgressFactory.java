/*
 * Builds an IResultProgressDelegate around the implementation and returns the adapter that the
 * ACLManager singleton creates from it, cast to IResultProgressBI.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.common.cl.framework.ACLManager;

final public class IResultProgressFactory
{
	static public IResultProgressBI createAdapter(String key, IResultProgressBI bo, boolean ownOwnImplementation)
	{
		IResultProgressDelegate delegate = new IResultProgressDelegate(key,bo,ownOwnImplementation);
		return (IResultProgressBI) ACLManager.theInstance().createAdapter(delegate);
	}

	static public IResultProgressBI createAdapter(String key, IResultProgressBI bo) 
	{
		// Overload that always passes false as ownOwnImplementation.
		return createAdapter(key,bo,false);
	}
}
