package com.quadetro.aris.common.basedesigner.core;

/** Gibt Auskunft über die Cachebarkeit eines Objekts */
public interface ICacheable {
	/**
	 * True when this object may be kept and reused from a cache.
	 */
	boolean isCacheable();
}
