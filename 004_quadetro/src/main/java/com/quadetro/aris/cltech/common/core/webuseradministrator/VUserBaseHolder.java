/*
 * Wraps one VUserBase in a mutable, serializable box so it can be passed as a single ICLObject;
 * the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserBaseHolder implements Serializable, ICLObject {

	public VUserBaseHolder() {
	}

	public VUserBaseHolder(VUserBase arg_value) {
		value = arg_value;
	}

	static final long serialVersionUID = -5721606779874444173L;
	public VUserBase value;
}
