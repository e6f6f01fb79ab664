/*
 * Holds progress delegates in one static synchronized map, keyed by each delegate's _getKey(), so
 * they can be looked up and removed by key.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBcmCmdbExportProgressProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
	
	public static void add(IBcmCmdbExportProgressDelegate instance) {
		// Adding a second delegate under the same key replaces the first.
		g_Delegates.put(instance._getKey(), instance);
	}
	
	public static IBcmCmdbExportProgressDelegate get(String key) {
		return (IBcmCmdbExportProgressDelegate) g_Delegates.get(key);
	}
	
	public static void remove(String key) {
		g_Delegates.remove(key);
	}
}
