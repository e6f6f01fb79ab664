/*
 * Holds an int item type and a String name as a serializable pair, and _getCLID gives every
 * instance the same fixed type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Describes an item type
 */
public class AItemTypeInfo implements Serializable, ICLObject {
	static final long serialVersionUID = -8165042189599795082L;

	/**
	 * Item type
	 */
	public int nItemType;

	/**
	 * Item type name
	 */
	public String sItemTypeName;

	public AItemTypeInfo() {
	}

	/**
	 * Both values are stored unchecked, so any int and a null name are accepted.
	 */
	public AItemTypeInfo(int _nItemType, String _sItemTypeName) {
		this.nItemType = _nItemType;
		this.sItemTypeName = _sItemTypeName;
	}

	
	public String _getCLID() {
		return "IDL:webreportbase/AItemTypeInfo:1.0";
	}
}
