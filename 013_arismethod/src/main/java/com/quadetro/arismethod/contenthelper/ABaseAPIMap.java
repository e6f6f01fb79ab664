/*
 * Fills itself on the first get call by running the subclass's initMap once, using double-checked
 * locking.
 */
package com.quadetro.arismethod.contenthelper;

import java.util.HashMap;

public abstract class ABaseAPIMap extends HashMap {

	public volatile boolean m_bInitialized = false;

	protected abstract void initMap();

	public Object get(final Object key) {
		if (m_bInitialized == false) {
			synchronized (this) {
				if (m_bInitialized == false) {
					initMap();
					// Set only after initMap returns, so the volatile write makes the entries
					// visible to threads that skip the lock.
					m_bInitialized = true;
				}
			}
		}

		return super.get(key);
	}

}
