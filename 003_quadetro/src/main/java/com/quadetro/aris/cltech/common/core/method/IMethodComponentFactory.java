/*
 * Builds an IMethodComponentDelegate around the given implementation and hands it to the
 * ACLManager singleton, whose createAdapter result is cast back to IMethodComponentBI and
 * returned.
 */
package com.quadetro.aris.cltech.common.core.method;

import com.quadetro.aris.common.cl.framework.ACLManager;

final public class IMethodComponentFactory
{
	static public IMethodComponentBI createAdapter(String key, IMethodComponentBI bo, boolean ownOwnImplementation)
	{
		IMethodComponentDelegate delegate = new IMethodComponentDelegate(key,bo,ownOwnImplementation);
		return (IMethodComponentBI) ACLManager.theInstance().createAdapter(delegate);
	}

	/**
	 * Overload that always passes false as ownOwnImplementation.
	 */
	static public IMethodComponentBI createAdapter(String key, IMethodComponentBI bo) 
	{
		return createAdapter(key,bo,false);
	}
}
