package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Class used to instantiate an "IBOAdmin"
 * adapter through the ACLManager.
 */
public final class IBOAdminFactory {

	/**
	 * Creates an adapter for the given implementation of the IBOAdminBI interface.
	 *
	 * @param key     the key for the adapter
	 * @param impl    the implementation of the IBOAdminBI interface
	 * @param managed the managed flag passed to the delegate
	 * @return the adapter for the IBOAdminBI interface
	 */
	public static IBOAdminBI createAdapter(String key, IBOAdminBI impl, boolean managed) {

		// The delegate is built first and then wrapped; callers receive the adapter from
		// ACLManager, not the delegate.
		IBOAdminDelegate d = new IBOAdminDelegate(key, impl, managed);
		// If createAdapter returns an object that does not implement IBOAdminBI, this cast throws
		// ClassCastException.
		return (IBOAdminBI) ACLManager.theInstance().createAdapter(d);
	}

	/**
	 * Creates an adapter for the given key and implementation of the IBOAdminBI interface.
	 * The managed flag is false.
	 *
	 * @param key  The key to identify the adapter.
	 * @param impl The implementation of the IBOAdminBI interface.
	 * @return An instance of the IBOAdminBI interface created by the adapter.
	 */
	public static IBOAdminBI createAdapter(String key, IBOAdminBI impl) {

		// The two-argument form always passes managed as false.
		return IBOAdminFactory.createAdapter(key, impl, false);
	}
}
