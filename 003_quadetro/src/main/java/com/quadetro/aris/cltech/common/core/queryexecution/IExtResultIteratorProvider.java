/*
 * Static synchronized registry mapping each key to its IExtResultIteratorDelegate, where the key
 * is the one the delegate reports from _getKey() when added.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * Provider registry for IExtResultIteratorBI.<br/>
 * 
 *
 */
public final class IExtResultIteratorProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	public static void add(IExtResultIteratorDelegate delegate) {
		// A later add with an equal key replaces the stored delegate.
		g_Delegates.put(delegate._getKey(), delegate);
	}

	public static IExtResultIteratorDelegate get(String adapterId) {
		// null means nothing is registered under adapterId.
		return (IExtResultIteratorDelegate) g_Delegates.get(adapterId);
	}

	public static void remove(String adapterId) {
		g_Delegates.remove(adapterId);
	}

}
