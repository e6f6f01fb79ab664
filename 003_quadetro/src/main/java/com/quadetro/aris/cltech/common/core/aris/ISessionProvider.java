/*
 * Keeps a static synchronized map from delegate key to ISessionDelegate, and a put under an
 * existing key replaces the old delegate.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.core.ASessionRestore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ISessionProvider {

	private static Map	g_Delegates = Collections.synchronizedMap(new HashMap());

	public static void add(ISessionDelegate delegate) {
		g_Delegates.put(delegate._getKey(), delegate);
	}

	/**
	 * On a miss, this calls ASessionRestore.restore() and looks up the key once more, returning
	 * null if it is still absent.
	 */
	public static ISessionDelegate get(String key) {
		ISessionDelegate dlg = (ISessionDelegate) g_Delegates.get(key);
		if (dlg == null) {
			ASessionRestore.restore();
			dlg = (ISessionDelegate) g_Delegates.get(key);
		}
		return dlg;
	}

	public static void remove(String key) {
		g_Delegates.remove(key);
	}
}
