/*
 * Wraps one ABreakpointInformation array in a public field, so a receiver can replace the whole
 * array, including its length, instead of only editing elements of an array the caller already
 * owns.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer ABreakpointInformation arrays by reference
 */
public class ABreakpointInformationListHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 1377144499049270281L;
	
	public ABreakpointInformation[] value;

	public ABreakpointInformationListHolder() {
	}

	public ABreakpointInformationListHolder(ABreakpointInformation[] _value) {
		this.value = _value;
	}

}
