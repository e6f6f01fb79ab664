package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

@SuppressWarnings({"unchecked"})

/**
 * @ addline ejb holder type
 */
public class VCompleteConfDefAttributeHolder implements Serializable, ICLObject {

    /**
     * has to be generated only once per ejb class
     */
    static final long serialVersionUID = 1884523564507181853L;

	// holder value
	public VCompleteConfDefAttribute value;

	// Leaves value null. The holder convertors carry a null value across as null.
	public VCompleteConfDefAttributeHolder() {
	}
	
	// Keeps the given reference; no copy is made.
	public VCompleteConfDefAttributeHolder(VCompleteConfDefAttribute value) {
		this.value = value;
	}
}
