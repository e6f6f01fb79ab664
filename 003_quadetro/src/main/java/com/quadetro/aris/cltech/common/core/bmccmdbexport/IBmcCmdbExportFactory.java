package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Class used to instantiate an "IBmcCmdbExport"
 * adapter through the ACLManager.
 */
public final class IBmcCmdbExportFactory {

	/**
	 * Creates an adapter for the given implementation of the IBmcCmdbExportBI interface.
	 *
	 * @param key     the key for the adapter
	 * @param impl    the implementation of the IBmcCmdbExportBI interface
	 * @param managed the managed flag passed to the delegate
	 * @return the adapter for the IBmcCmdbExportBI interface
	 */
	public static IBmcCmdbExportBI createAdapter(String key, IBmcCmdbExportBI impl, boolean managed) {

		// The delegate is built first and then wrapped; callers receive the adapter from
		// ACLManager, not the delegate.
		IBmcCmdbExportDelegate d = new IBmcCmdbExportDelegate(key, impl, managed);
		// If createAdapter returns an object that does not implement IBmcCmdbExportBI, this cast
		// throws ClassCastException.
		return (IBmcCmdbExportBI) ACLManager.theInstance().createAdapter(d);
	}

	/**
	 * Creates an adapter for the given key and implementation of the IBmcCmdbExportBI interface.
	 * The managed flag is false.
	 *
	 * @param key  The key to identify the adapter.
	 * @param impl The implementation of the IBmcCmdbExportBI interface.
	 * @return An instance of the IBmcCmdbExportBI interface created by the adapter.
	 */
	public static IBmcCmdbExportBI createAdapter(String key, IBmcCmdbExportBI impl) {

		// The two-argument form always passes managed as false.
		return IBmcCmdbExportFactory.createAdapter(key, impl, false);
	}
}
