package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * This class creates an adapter for the IOracleIdentityServiceBI interface.
 */
public final class IOracleIdentityServiceFactory
{
	/**
	 * Creates an adapter for the IOracleIdentityServiceBI interface.
	 * @param key Key of the adapter.
	 * @param bean Bean (implementation of the IOracleIdentityServiceBI interface).
	 * @param isHA isDelegate.
	 * @return Delegate which implements the IOracleIdentityServiceBI interface.
	 * 		This delegate delegates all calls to the injected bean.
	 */
	public static IOracleIdentityServiceBI createAdapter( String key, IOracleIdentityServiceBI bean, boolean isHA )
	{
		// The delegate records the key, the bean and the isHA flag; calls on the returned adapter
		// are routed through it to the bean.
		IOracleIdentityServiceDelegate delegate = new IOracleIdentityServiceDelegate( key, bean, isHA );
		// The cast requires the adapter built by ACLManager to implement IOracleIdentityServiceBI,
		// otherwise a ClassCastException is thrown here.
		return (IOracleIdentityServiceBI)ACLManager.theInstance().createAdapter( delegate );
	}

	/**
	 * Creates an adapter for the IOracleIdentityServiceBI interface.
	 * @param key Key of the adapter.
	 * @param bean Bean (implementation of the IOracleIdentityServiceBI interface).
	 * @return Delegate which implements the IOracleIdentityServiceBI interface.
	 * 		This delegate delegates all calls to the injected bean.
	 */
	public static IOracleIdentityServiceBI createAdapter( String key, IOracleIdentityServiceBI bean )
	{
		// Always passes false for isHA.
		return createAdapter( key, bean, false );
	}
}
