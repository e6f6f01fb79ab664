/*
 * Holds one IContentFilteringBI reference in a public, reassignable field, and can be written with
 * Java serialization.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IContentFilteringHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -3183628380329371663L;

	public IContentFilteringHolder() {
	}

	/**
	 * Stores the given reference, while the no-arg constructor leaves value null.
	 */
	public IContentFilteringHolder(IContentFilteringBI s) {
		value = s;
	}

	public IContentFilteringBI value;

}
