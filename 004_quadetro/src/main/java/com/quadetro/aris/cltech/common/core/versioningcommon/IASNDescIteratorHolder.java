/*
 * Wraps one IASNDescIteratorBI reference in a serializable box whose public value field callers
 * read and overwrite.
 */
package com.quadetro.aris.cltech.common.core.versioningcommon;

public class IASNDescIteratorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 4893785065210205735L;
    public IASNDescIteratorBI value;
	/**
	 * Leaves value null until it is assigned.
	 */
	public IASNDescIteratorHolder() {
	}

	public IASNDescIteratorHolder(IASNDescIteratorBI value) {
		this.value = value;
	}
}
