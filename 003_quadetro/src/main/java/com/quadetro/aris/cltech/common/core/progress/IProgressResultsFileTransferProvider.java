/*
 * Maps keys to IProgressResultsFileTransferDelegate objects in one static, synchronized map, so a
 * delegate added under its _getKey() value can be fetched or dropped by the same string.
 */
package com.quadetro.aris.cltech.common.core.progress;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * Provider registry for IProgressResultsFileTransferBI.<br/>
 * 
 *
 */
public final class IProgressResultsFileTransferProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	public static void add(IProgressResultsFileTransferDelegate delegate) {
		// Same key twice means the later delegate replaces the earlier one.
		g_Delegates.put(delegate._getKey(), delegate);
	}

	public static IProgressResultsFileTransferDelegate get(String adapterId) {
		// Gives null for unknown or already removed keys.
		return (IProgressResultsFileTransferDelegate) g_Delegates.get(adapterId);
	}

	public static void remove(String adapterId) {
		g_Delegates.remove(adapterId);
	}

}
