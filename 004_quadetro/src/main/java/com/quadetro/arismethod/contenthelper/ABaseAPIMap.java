/*
 * Fills the map through the subclass's initMap on the first get, then answers lookups from it.
 */
package com.quadetro.arismethod.contenthelper;

import java.util.HashMap;

public abstract class ABaseAPIMap extends HashMap
{
	public boolean m_bInitialized = false;

	public Object get(Object key)
	{
		if (!m_bInitialized)
		{
			initMap();
			m_bInitialized = true;
		}
		return super.get(key);
	}
	
	protected abstract void initMap();
}
