/*
 * Builds an IMiniSimDelegate around the implementation and returns the adapter that the ACLManager
 * singleton creates from it, cast to IMiniSimBI.
 */
package com.quadetro.aris.cltech.common.core.minisim;

import com.quadetro.aris.common.cl.framework.ACLManager;

final public class IMiniSimFactory
{
	static public IMiniSimBI createAdapter(String key, IMiniSimBI bo, boolean ownOwnImplementation)
	{
		IMiniSimDelegate delegate = new IMiniSimDelegate(key,bo,ownOwnImplementation);
		return (IMiniSimBI) ACLManager.theInstance().createAdapter(delegate);
	}

	static public IMiniSimBI createAdapter(String key, IMiniSimBI bo) 
	{
		// Overload that always passes false as ownOwnImplementation.
		return createAdapter(key,bo,false);
	}
}
