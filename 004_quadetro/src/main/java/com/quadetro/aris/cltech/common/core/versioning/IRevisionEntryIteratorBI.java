package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;

/** Iterator for revision entries.
 */
public interface IRevisionEntryIteratorBI extends IDestroyableBI
{
	/**
	 * Gets the next results.
	 */
    public VRevisionEntry[]	GetNextResult();
}
