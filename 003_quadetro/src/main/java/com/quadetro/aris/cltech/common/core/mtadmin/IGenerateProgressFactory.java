/*
 * Builds an IGenerateProgressDelegate around the implementation and returns the adapter that the
 * ACLManager singleton creates from it, cast to IGenerateProgressBI.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ACLManager;

final public class IGenerateProgressFactory
{
	static public IGenerateProgressBI createAdapter(String key, IGenerateProgressBI bo, boolean ownOwnImplementation)
	{
		IGenerateProgressDelegate delegate = new IGenerateProgressDelegate(key,bo,ownOwnImplementation);
		return (IGenerateProgressBI) ACLManager.theInstance().createAdapter(delegate);
	}

	static public IGenerateProgressBI createAdapter(String key, IGenerateProgressBI bo) 
	{
		// Overload that always passes false as ownOwnImplementation.
		return createAdapter(key,bo,false);
	}
}
