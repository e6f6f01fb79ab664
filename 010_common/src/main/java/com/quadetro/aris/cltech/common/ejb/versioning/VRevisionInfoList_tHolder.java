/*
 * Mutable serializable wrapper holding an array of ejb VRevisionInfo in a public field. The
 * constructor stores the given array reference as it is.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VRevisionInfoList_tHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -6727624426274718419L;

	public VRevisionInfo value[];

	public VRevisionInfoList_tHolder() {
	}

	public VRevisionInfoList_tHolder(VRevisionInfo[] initial) {
		value = initial;
	}

}
