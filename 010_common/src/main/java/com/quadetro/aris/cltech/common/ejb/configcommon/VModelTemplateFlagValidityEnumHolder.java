/*
 * Serializable mutable box around one StubHolder, so a VModelTemplateFlagValidityEnum reference
 * can be passed along and replaced through the public value field.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelTemplateFlagValidityEnumHolder implements Serializable, ICLObject {
	
	static final long serialVersionUID = 774264445323014791L;

	public StubHolder value;
	
	/**
	 * Leaves value null until a caller assigns it.
	 */
	public VModelTemplateFlagValidityEnumHolder() {
	}
	
	public VModelTemplateFlagValidityEnumHolder(StubHolder initialValue) {
		value = initialValue;
	}
	
}
