package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * This class creates an adapter for the IMTExecutionBI interface.
 */
public final class IMTExecutionFactory
{
	/**
	 * Creates an adapter for the IMTExecutionBI interface.
	 * @param key Key of the adapter.
	 * @param bean Bean (implementation of the IMTExecutionBI interface).
	 * @param isHA isDelegate.
	 * @return Delegate which implements the IMTExecutionBI interface.
	 * 		This delegate delegates all calls to the injected bean.
	 */
	public static IMTExecutionBI createAdapter( String key, IMTExecutionBI bean, boolean isHA )
	{
		// The delegate records the key, the bean and the isHA flag; calls on the returned adapter
		// are routed through it to the bean.
		IMTExecutionDelegate delegate = new IMTExecutionDelegate( key, bean, isHA );
		// The cast requires the adapter built by ACLManager to implement IMTExecutionBI, otherwise
		// a ClassCastException is thrown here.
		return (IMTExecutionBI)ACLManager.theInstance().createAdapter( delegate );
	}

	/**
	 * Creates an adapter for the IMTExecutionBI interface.
	 * @param key Key of the adapter.
	 * @param bean Bean (implementation of the IMTExecutionBI interface).
	 * @return Delegate which implements the IMTExecutionBI interface.
	 * 		This delegate delegates all calls to the injected bean.
	 */
	public static IMTExecutionBI createAdapter( String key, IMTExecutionBI bean )
	{
		// Always passes false for isHA.
		return createAdapter( key, bean, false );
	}
}
