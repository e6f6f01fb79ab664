/*
 * Serializable, mutable wrapper around one VConfAssignModelToSymbol; its public value field stays
 * null under the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfAssignModelToSymbolHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -6507493060057994929L;
	public VConfAssignModelToSymbol value;
	
	public VConfAssignModelToSymbolHolder() {
		
	}
	
	public VConfAssignModelToSymbolHolder(VConfAssignModelToSymbol value) {
        this.value = value;
    }
}
