/*
 * Declares one accessor that returns the implementer's AInternStringLRUCache string cache.
 */
package com.quadetro.dl.logic;

import com.quadetro.dl.util.AInternStringLRUCache;

public interface IValueCache {
	public AInternStringLRUCache getStringCache();
}
