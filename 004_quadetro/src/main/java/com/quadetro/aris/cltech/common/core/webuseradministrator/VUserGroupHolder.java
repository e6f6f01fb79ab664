/*
 * Wraps one VUserGroup in a mutable, serializable ICLObject so it can be passed or replaced as a
 * single value; value starts null with the empty constructor.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserGroupHolder implements Serializable, ICLObject {

	public VUserGroupHolder() {
	}

	public VUserGroupHolder(VUserGroup arg_value) {
		value = arg_value;
	}

	static final long serialVersionUID = 2790975655287680328L;
	public VUserGroup value;
}
