/*
 * Keeps result-progress delegates in one static, synchronized map keyed by each delegate's own
 * key, shared by every caller of add, get and remove.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IResultProgressProvider {
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	public static void add(IResultProgressDelegate delegate) {
		// A second delegate with the same key replaces the first, and get returns null for a key
		// that was never added or has been removed.
		g_Delegates.put(delegate._getKey(), delegate);
	}

	public static IResultProgressDelegate get(String key) {
		return (IResultProgressDelegate)g_Delegates.get(key);
	}

	public static void remove(String key) {
		g_Delegates.remove(key);
	}
}
