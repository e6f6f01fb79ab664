/*
 * Keeps one static, synchronized map from each delegate's key to that delegate. Adding under a key
 * already present replaces the older entry, get returns null for an unknown key, and removing an
 * absent key does nothing.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IACDFileTransferProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
	
	public static void add(IACDFileTransferDelegate oDelegate) {
		g_Delegates.put(oDelegate._getKey(), oDelegate);
	}
	
	public static IACDFileTransferDelegate get(String strKey) {
		return (IACDFileTransferDelegate) g_Delegates.get(strKey);
	}
	
	public static void remove(String strKey) {
		g_Delegates.remove(strKey);
	}
	
}
