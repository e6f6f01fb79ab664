/*
 * Keeps import/export delegates in one static, synchronized map keyed by each delegate's own key.
 * Adding a second delegate under an existing key replaces the first, and get returns null for an
 * unknown key.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IXMLModelImportExportProvider {
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	public static void add(IXMLModelImportExportDelegate delegate) {
		g_Delegates.put(delegate._getKey(), delegate);
	}

	public static IXMLModelImportExportDelegate get(String key) {
		return (IXMLModelImportExportDelegate)g_Delegates.get(key);
	}

	public static void remove(String key) {
		g_Delegates.remove(key);
	}
}
