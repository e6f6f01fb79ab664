/*
 * Serializable wrapper around an array of VActionObjectId values, letting the array be passed as
 * one holder object; VActionObjectIdListHolderConvertor maps it to its core-package counterpart.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VActionObjectIdListHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -6891397961038313846L;
	public VActionObjectId[] value;
	public VActionObjectIdListHolder() {}
	public VActionObjectIdListHolder(VActionObjectId[] value) {
		this.value = value;
	}
} //VActionObjectIdListHolder
