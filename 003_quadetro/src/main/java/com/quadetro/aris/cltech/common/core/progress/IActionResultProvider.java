/*
 * Keeps a process-wide synchronized map from key to IActionResultDelegate, so a delegate
 * registered with add can later be looked up or dropped by that key.
 */
package com.quadetro.aris.cltech.common.core.progress;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * Provider registry for IActionResultBI.<br/>
 * 
 *
 */
public final class IActionResultProvider {

	/**
	 * Raw map; add is its only writer, so every value is an IActionResultDelegate.
	 */
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	public static void add(IActionResultDelegate delegate) {
		// The key is what the delegate reports from _getKey(); a second delegate with the same key
		// replaces the first.
		g_Delegates.put(delegate._getKey(), delegate);
	}

	public static IActionResultDelegate get(String adapterId) {
		// Returns null for a key that was never added or has been removed.
		return (IActionResultDelegate) g_Delegates.get(adapterId);
	}

	public static void remove(String adapterId) {
		g_Delegates.remove(adapterId);
	}

}
