/*
 * Keeps a static synchronized map of dispatcher delegates keyed by their _getKey() value. Unlike
 * ISessionProvider, get makes no restore attempt and simply returns null for an unknown key.
 */
package com.quadetro.aris.cltech.common.core.arisserverdispatcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IArisServerDispatcherProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	public static void add(IArisServerDispatcherDelegate delegate) {
		g_Delegates.put(delegate._getKey(), delegate);
	}

	public static IArisServerDispatcherDelegate get(String key) {
		return (IArisServerDispatcherDelegate) g_Delegates.get(key);
	}

	public static void remove(String key) {
		g_Delegates.remove(key);
	}
}
