/*
 * Maps delegate keys to IConverterSessionDelegate instances in one static synchronized map. Adding
 * a duplicate key replaces the earlier delegate, and get returns null for an unknown key.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IConverterSessionProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
	
	public static void add(IConverterSessionDelegate oDelegate) {
		g_Delegates.put(oDelegate._getKey(), oDelegate);
	}
	
	public static IConverterSessionDelegate get(String strKey) {
		return (IConverterSessionDelegate) g_Delegates.get(strKey);
	}
	
	public static void remove(String strKey) {
		g_Delegates.remove(strKey);
	}
	
}
