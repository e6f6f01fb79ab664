package com.quadetro.aris.client.arisadm;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each value under its key, as given. A missing key returns null, and adding a key again
 * replaces the old value.
 */
final class APasswordCache
{
	private final Map<String, String> m_Cache = new HashMap<String, String>();
	
	/**
	 * get a password for the given key, if present.
	 */
	public String getPassword(String key)
	{
		return m_Cache.get(key);
	}
	
	public void addPassword(String str1, String str2)
	{
		m_Cache.put(str1, str2);
	}
}
