package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;

/** Iterator for revision infos.
 */
public interface IRevisionInfoIteratorBI extends IDestroyableBI
{
	/**
	 * Gets the next results.
	 */
    public VRevisionInfo[]	GetNextResult();
}
