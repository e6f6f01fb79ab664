/*
 * Keeps admin delegates in a static synchronized map keyed by _getKey(), the provider class that
 * IBOAdminDelegate names.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBOAdminProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
	
	public static void add(IBOAdminDelegate instance) {
		g_Delegates.put(instance._getKey(), instance);
	}
	
	/**
	 * Returns null if no delegate is stored under the key.
	 */
	public static IBOAdminDelegate get(String key) {
		return (IBOAdminDelegate) g_Delegates.get(key);
	}
	
	public static void remove(String key) {
		g_Delegates.remove(key);
	}
}
