package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Class used to instantiate an "IBmcCmdbExportResultBI"
 * adapter through the ACLManager.
 */
public final class IBmcCmdbExportResultFactory {

	/**
	 * Creates an adapter for the given implementation of the IBmcCmdbExportResultBI interface.
	 *
	 * @param key     the key for the adapter
	 * @param impl    the implementation of the IBmcCmdbExportResultBI interface
	 * @param managed the managed flag passed to the delegate
	 * @return the adapter for the IBmcCmdbExportResultBI interface
	 */
	public static IBmcCmdbExportResultBI createAdapter(String key, IBmcCmdbExportResultBI impl, boolean managed) {

		// The delegate is built first and then wrapped; callers receive the adapter from
		// ACLManager, never the delegate itself.
		IBmcCmdbExportResultDelegate d = new IBmcCmdbExportResultDelegate(key, impl, managed);
		// If createAdapter returns an object that does not implement IBmcCmdbExportResultBI, this
		// cast throws ClassCastException.
		return (IBmcCmdbExportResultBI) ACLManager.theInstance().createAdapter(d);
	}

	/**
	 * Creates an adapter for the given key and implementation of the IBmcCmdbExportResultBI interface.
	 * The managed flag is false.
	 *
	 * @param key  The key to identify the adapter.
	 * @param impl The implementation of the IBmcCmdbExportResultBI interface.
	 * @return An instance of the IBmcCmdbExportResultBI interface created by the adapter.
	 */
	public static IBmcCmdbExportResultBI createAdapter(String key, IBmcCmdbExportResultBI impl) {

		// The two-argument form always passes managed as false.
		return IBmcCmdbExportResultFactory.createAdapter(key, impl, false);
	}
}
