/*
 * Wraps one mutable VSysConfIconAttrStruct reference in value. The no-argument constructor leaves
 * it null, and nothing else is checked.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

//Holder for a VSysConfIconAttrStruct value.
public class VSysConfIconAttrStructHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -2861916139639797901L;

	public VSysConfIconAttrStruct value;

	public VSysConfIconAttrStructHolder() {
	}

	public VSysConfIconAttrStructHolder(VSysConfIconAttrStruct value) {
		this.value = value;
	}

}
