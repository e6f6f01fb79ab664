/*
 * Serializable box whose public value field carries a VSymbolKind that callers may read or
 * replace.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSymbolKindHolder implements Serializable, ICLObject {
	
	static final long serialVersionUID = 1278774146861702124L;

	public VSymbolKind value;
	
	/**
	 * Starts with value null.
	 */
	public VSymbolKindHolder() {
	}
	
	public VSymbolKindHolder(VSymbolKind initialValue) {
		value = initialValue;
	}
	
}
