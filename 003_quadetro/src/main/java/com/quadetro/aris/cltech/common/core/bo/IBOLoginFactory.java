package com.quadetro.aris.cltech.common.core.bo;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Class used to instantiate an "IBOLogin"
 * adapter through the ACLManager.
 */
public final class IBOLoginFactory {

	/**
	 * Creates an adapter for the given implementation of the IBOLoginBI interface.
	 *
	 * @param key     the key for the adapter
	 * @param impl    the implementation of the IBOLoginBI interface
	 * @param managed the managed flag passed to the delegate
	 * @return the adapter for the IBOLoginBI interface
	 */
	public static IBOLoginBI createAdapter(String key, IBOLoginBI impl, boolean managed) {

		// The delegate is built first and then wrapped; callers receive the adapter from
		// ACLManager, not the delegate.
		IBOLoginDelegate d = new IBOLoginDelegate(key, impl, managed);
		// If createAdapter returns an object that does not implement IBOLoginBI, this cast throws
		// ClassCastException.
		return (IBOLoginBI) ACLManager.theInstance().createAdapter(d);
	}

	/**
	 * Creates an adapter for the given key and implementation of the IBOLoginBI interface.
	 * The managed flag is false.
	 *
	 * @param key  The key to identify the adapter.
	 * @param impl The implementation of the IBOLoginBI interface.
	 * @return An instance of the IBOLoginBI interface created by the adapter.
	 */
	public static IBOLoginBI createAdapter(String key, IBOLoginBI impl) {

		// The two-argument form always passes managed as false.
		return IBOLoginFactory.createAdapter(key, impl, false);
	}
}
