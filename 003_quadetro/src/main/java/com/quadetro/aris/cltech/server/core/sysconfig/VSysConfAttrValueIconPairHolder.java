/*
 * Wraps one mutable VSysConfAttrValueIconPair reference in value. The no-argument constructor
 * leaves it null, and nothing else is stored or checked.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

// Holder for a VSysConfAttrValueIconPair value.
public class VSysConfAttrValueIconPairHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 8121109102552768918L;

	public VSysConfAttrValueIconPair value;

	public VSysConfAttrValueIconPairHolder() {
	}

	public VSysConfAttrValueIconPairHolder(VSysConfAttrValueIconPair value) {
		this.value = value;
	}

}
