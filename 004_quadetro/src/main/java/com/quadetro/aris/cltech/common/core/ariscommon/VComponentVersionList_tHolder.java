/*
 * Mutable box for an array of VComponentVersion; the array reference is stored as passed, so the
 * holder and the caller share its elements.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VComponentVersionList_tHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -409758926184581873L;

	public VComponentVersion[] value;

	public VComponentVersionList_tHolder() {
	}

	public VComponentVersionList_tHolder(VComponentVersion[] value) {
		this.value = value;
	}
}
