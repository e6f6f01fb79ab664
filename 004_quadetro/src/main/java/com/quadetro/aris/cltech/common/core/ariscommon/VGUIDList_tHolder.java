/*
 * Mutable box for an array of VGUID, stored by reference, so the holder and the caller share its
 * elements.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGUIDList_tHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 4636005961013874861L;

	public VGUID[] value;

	public VGUIDList_tHolder() {
	}

	public VGUIDList_tHolder(VGUID[] value) {
		this.value = value;
	}
}
