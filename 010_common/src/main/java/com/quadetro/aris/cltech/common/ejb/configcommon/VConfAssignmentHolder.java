/*
 * Serializable wrapper carrying one VConfAssignment in a public, mutable value field, which is
 * null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfAssignmentHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -463486216141099592L;
	public VConfAssignment value;
	
	public VConfAssignmentHolder() {
		
	}
	
	public VConfAssignmentHolder(VConfAssignment value) {
        this.value = value;
    }
}
