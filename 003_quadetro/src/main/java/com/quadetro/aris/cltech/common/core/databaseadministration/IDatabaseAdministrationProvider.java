/*
 * Stores IDatabaseAdministrationDelegate instances in a single static, synchronized map keyed by
 * each delegate's _getKey(). A later add with the same key overwrites the earlier one, get returns
 * null when nothing is registered, and remove of an absent key has no effect.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IDatabaseAdministrationProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
	
	public static void add(IDatabaseAdministrationDelegate oDelegate) {
		g_Delegates.put(oDelegate._getKey(), oDelegate);
	}
	
	public static IDatabaseAdministrationDelegate get(String strKey) {
		return (IDatabaseAdministrationDelegate) g_Delegates.get(strKey);
	}
	
	public static void remove(String strKey) {
		g_Delegates.remove(strKey);
	}
	
}
