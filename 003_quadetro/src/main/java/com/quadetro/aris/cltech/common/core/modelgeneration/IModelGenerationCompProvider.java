/*
 * Keeps one static, synchronized map of IModelGenerationCompDelegate objects keyed by their
 * _getKey() value.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final public class IModelGenerationCompProvider
{
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	static public void add(IModelGenerationCompDelegate delegate)
	{
		// A second add with the same key replaces the earlier entry.
		g_Delegates.put(delegate._getKey(), delegate);
	}

	static public IModelGenerationCompDelegate get(String key)
	{
		// Returns null when no delegate is stored under the key.
		return (IModelGenerationCompDelegate)g_Delegates.get(key);
	}

	static public void remove(String key)
	{
		g_Delegates.remove(key);
	}
}
