/*
 * Wraps one ABreakpointInformation in a public, non-final field, so code handed the holder can put
 * a different object in value and every other user of that holder then reads the new one.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer ABreakpointInformation by reference
 */
public class ABreakpointInformationHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 8593280668190771318L;
	
	public ABreakpointInformation value;

	public ABreakpointInformationHolder() {
	}

	public ABreakpointInformationHolder(ABreakpointInformation _value) {
		this.value = _value;
	}

}
