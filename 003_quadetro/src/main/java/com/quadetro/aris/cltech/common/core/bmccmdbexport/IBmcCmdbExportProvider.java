/*
 * Holds export delegates in a static synchronized map keyed by _getKey();
 * IBmcCmdbExportDelegate._getProvider returns this class's name.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBmcCmdbExportProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
	
	public static void add(IBmcCmdbExportDelegate instance) {
		g_Delegates.put(instance._getKey(), instance);
	}
	
	public static IBmcCmdbExportDelegate get(String key) {
		// Returns null when no delegate is registered under the key.
		return (IBmcCmdbExportDelegate) g_Delegates.get(key);
	}
	
	public static void remove(String key) {
		g_Delegates.remove(key);
	}
}
