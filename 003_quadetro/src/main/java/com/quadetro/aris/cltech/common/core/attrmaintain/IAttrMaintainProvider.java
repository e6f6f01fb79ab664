/*
 * Holds IAttrMaintainDelegate objects in a static synchronized map keyed by _getKey(). A second
 * add with the same key overwrites the first, and get returns null when nothing is stored.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IAttrMaintainProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	public static void add(IAttrMaintainDelegate delegate) {
		g_Delegates.put(delegate._getKey(), delegate);
	}

	public static IAttrMaintainDelegate get(String key) {
		return (IAttrMaintainDelegate) g_Delegates.get(key);
	}

	public static void remove(String key) {
		g_Delegates.remove(key);
	}
}
