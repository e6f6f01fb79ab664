/*
 * Keeps a static synchronized map from key to IAttrMaintainErrorDelegate. add stores under
 * _getKey() and replaces any earlier entry with that key; get yields null for unknown keys, and
 * remove leaves the map unchanged for them.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IAttrMaintainErrorProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	public static void add(IAttrMaintainErrorDelegate delegate) {
		g_Delegates.put(delegate._getKey(), delegate);
	}

	public static IAttrMaintainErrorDelegate get(String key) {
		return (IAttrMaintainErrorDelegate) g_Delegates.get(key);
	}

	public static void remove(String key) {
		g_Delegates.remove(key);
	}
}
