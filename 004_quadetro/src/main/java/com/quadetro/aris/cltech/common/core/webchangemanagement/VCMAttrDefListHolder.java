package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for array of VCMAttrDef
 */
public class VCMAttrDefListHolder implements Serializable, ICLObject {
	/**
	 * The array starts null after the no-argument constructor, so callers check for null before
	 * reading its length or elements.
	 */
	static final long serialVersionUID = 650115073043662508L;
	/**
	 * Array of VCMAttrDef
	 */
	public VCMAttrDef[] value;

	/**
	 * Constructor for VCMAttrDefListHolder, initializes value and sets it to null.
	 */
	public VCMAttrDefListHolder() {	}

	/**
	 * Constructor for VCMAttrDefListHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public VCMAttrDefListHolder(VCMAttrDef[] pValue) {value = pValue;}
}
