package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * This class creates an adapter for the IMTAdminBI interface.
 */
public final class IMTAdminFactory
{
	/**
	 * Creates an adapter for the IMTAdminBI interface.
	 * @param key Key of the adapter.
	 * @param bean Bean (implementation of the IMTAdminBI interface).
	 * @param isHA isDelegate.
	 * @return Delegate which implements the IMTAdminBI interface.
	 * 		This delegate delegates all calls to the injected bean.
	 */
	public static IMTAdminBI createAdapter( String key, IMTAdminBI bean, boolean isHA )
	{
		// The delegate records the key, the bean and the isHA flag; every call on the returned
		// adapter is routed through this delegate to the bean.
		IMTAdminDelegate delegate = new IMTAdminDelegate( key, bean, isHA );
		// The cast requires the object built by ACLManager from this delegate to implement
		// IMTAdminBI, otherwise a ClassCastException is thrown here.
		return (IMTAdminBI)ACLManager.theInstance().createAdapter( delegate );
	}

	/**
	 * Creates an adapter for the IMTAdminBI interface.
	 * @param key Key of the adapter.
	 * @param bean Bean (implementation of the IMTAdminBI interface).
	 * @return Delegate which implements the IMTAdminBI interface.
	 * 		This delegate delegates all calls to the injected bean.
	 */
	public static IMTAdminBI createAdapter( String key, IMTAdminBI bean )
	{
		// Always passes false for isHA.
		return createAdapter( key, bean, false );
	}
}
