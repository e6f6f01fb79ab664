/*
 * Keeps a static registry of delegates in a synchronized map keyed by each delegate's _getKey()
 * value; adding under an existing key replaces the earlier delegate, and get returns null for an
 * unknown key.
 */
package com.quadetro.aris.cltech.common.core.configservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IConfigServiceProvider {
	static private Map delegates = Collections.synchronizedMap(new HashMap());
	static public void add(IConfigServiceDelegate delegate) {
		delegates.put(delegate._getKey(), delegate);
	}
	static public IConfigServiceDelegate get(String key) {
		IConfigServiceDelegate delegate = (IConfigServiceDelegate) delegates.get(key);
		return delegate;
	}
	static public void remove(String key) {
		delegates.remove(key);
	}
}
