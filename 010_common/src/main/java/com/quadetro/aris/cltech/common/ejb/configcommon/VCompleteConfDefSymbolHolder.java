package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

@SuppressWarnings({"unchecked"})

/**
 * @ addline ejb holder type
 */
public class VCompleteConfDefSymbolHolder implements Serializable, ICLObject {

    /**
     * has to be generated only once per ejb class
     */
    static final long serialVersionUID = 5728114200149697938L;

	// holder value
	public VCompleteConfDefSymbol value;

	// Leaves value null, which holder conversion carries across as null.
	public VCompleteConfDefSymbolHolder() {
	}
	
	// Keeps the given reference; no copy is made.
	public VCompleteConfDefSymbolHolder(VCompleteConfDefSymbol value) {
		this.value = value;
	}
}
