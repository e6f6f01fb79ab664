/*
 * Holds one VConsolidationSettings reference in a public, reassignable field, and can be written
 * with Java serialization.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConsolidationSettingsHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -4133699887809352186L;

	public VConsolidationSettingsHolder() {
	}

	/**
	 * Stores the given reference, while the no-arg constructor leaves value null.
	 */
	public VConsolidationSettingsHolder(VConsolidationSettings s) {
		value = s;
	}

	public VConsolidationSettings value;

}
