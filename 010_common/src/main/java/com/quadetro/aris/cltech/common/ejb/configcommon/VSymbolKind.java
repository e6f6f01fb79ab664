/*
 * Enum-style type with two fixed instances, GRAPHIC (0) and ICON (1), found again by their int
 * code through from_int.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSymbolKind implements Serializable, ITLObject {
	
	static final long serialVersionUID = -3664944021444394572L;
	
	/**
	 * Must come before the constants: static initializers run in order, and each constructor
	 * writes itself into this array.
	 */
	private static VSymbolKind[] values_ = new VSymbolKind[2];
	private int value_;
	
	public static final int _GRAPHIC = 0;
	public static final VSymbolKind GRAPHIC = new VSymbolKind(_GRAPHIC);
	
	public static final int _ICON = 1;
	public static final VSymbolKind ICON = new VSymbolKind(_ICON);
	
	protected VSymbolKind(int value) {
		values_[value] = this;
		this.value_ = value;	
	} 

	public int value() {
		return value_;
	}
	
	/**
	 * from_int(1) returns ICON; a value of 2 or more throws IllegalArgumentException.
	 */
	public static VSymbolKind from_int(int value) {
		if (value < values_.length) {
			return values_[value];
		} else {
			throw new IllegalArgumentException("Value (" + value + ") out of range");
		}
	}

}
