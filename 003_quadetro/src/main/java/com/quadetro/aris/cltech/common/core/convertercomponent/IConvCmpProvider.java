/*
 * Holds IConvCmpDelegate instances in a static synchronized map keyed by _getKey(). A second add
 * with the same key overwrites the first, and get on a missing key yields null.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IConvCmpProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
	
	public static void add(IConvCmpDelegate oDelegate) {
		g_Delegates.put(oDelegate._getKey(), oDelegate);
	}
	
	public static IConvCmpDelegate get(String strKey) {
		return (IConvCmpDelegate) g_Delegates.get(strKey);
	}
	
	public static void remove(String strKey) {
		g_Delegates.remove(strKey);
	}
	
}
