package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Class used to instantiate an "IBcmCmdbExportProgress"
 * adapter through the ACLManager.
 */
public final class IBcmCmdbExportProgressFactory {

	/**
	 * Creates an adapter for the given implementation of the IBcmCmdbExportProgressBI interface.
	 *
	 * @param key     the key for the adapter
	 * @param impl    the implementation of the IBcmCmdbExportProgressBI interface
	 * @param managed the managed flag passed to the delegate
	 * @return the adapter for the IBcmCmdbExportProgressBI interface
	 */
	public static IBcmCmdbExportProgressBI createAdapter(String key, IBcmCmdbExportProgressBI impl, boolean managed) {

		// The delegate is built first and then wrapped; callers receive the adapter from
		// ACLManager, never the delegate itself.
		IBcmCmdbExportProgressDelegate d = new IBcmCmdbExportProgressDelegate(key, impl, managed);
		// If createAdapter returns an object that does not implement IBcmCmdbExportProgressBI,
		// this cast throws ClassCastException.
		return (IBcmCmdbExportProgressBI) ACLManager.theInstance().createAdapter(d);
	}

	/**
	 * Creates an adapter for the given key and implementation of the IBcmCmdbExportProgressBI interface.
	 * The managed flag is false.
	 *
	 * @param key  The key to identify the adapter.
	 * @param impl The implementation of the IBcmCmdbExportProgressBI interface.
	 * @return An instance of the IBcmCmdbExportProgressBI interface created by the adapter.
	 */
	public static IBcmCmdbExportProgressBI createAdapter(String key, IBcmCmdbExportProgressBI impl) {

		// The two-argument form always passes managed as false.
		return IBcmCmdbExportProgressFactory.createAdapter(key, impl, false);
	}
}
