package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * This class creates an adapter for the IResultProgressBI interface.
 */
public final class IResultProgressFactory
{
	/**
	 * Creates an adapter for the IResultProgressBI interface.
	 * @param key Key of the adapter.
	 * @param bean Bean (implementation of the IResultProgressBI interface).
	 * @param isHA isDelegate.
	 * @return Delegate which implements the IResultProgressBI interface.
	 * 		This delegate delegates all calls to the injected bean.
	 */
	public static IResultProgressBI createAdapter( String key, IResultProgressBI bean, boolean isHA )
	{
		// The delegate records the key, the bean and the isHA flag; calls on the returned adapter
		// are routed through it to the bean.
		IResultProgressDelegate delegate = new IResultProgressDelegate( key, bean, isHA );
		// The cast requires the adapter built by ACLManager to implement IResultProgressBI,
		// otherwise a ClassCastException is thrown here.
		return (IResultProgressBI)ACLManager.theInstance().createAdapter( delegate );
	}

	/**
	 * Creates an adapter for the IResultProgressBI interface.
	 * @param key Key of the adapter.
	 * @param bean Bean (implementation of the IResultProgressBI interface).
	 * @return Delegate which implements the IResultProgressBI interface.
	 * 		This delegate delegates all calls to the injected bean.
	 */
	public static IResultProgressBI createAdapter( String key, IResultProgressBI bean )
	{
		// Always passes false for isHA.
		return createAdapter( key, bean, false );
	}
}
