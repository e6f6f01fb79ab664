package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Object holder class VConfUserAttrHolder: holds an object of the LTI
 * class VConfUserAttr.
 */
public class VConfUserAttrHolder implements Serializable, ICLObject {

	/**
	 * Changing this value stops earlier serialized holders from being read back.
	 */
	static final long serialVersionUID = 1341305378362047193L;

	/**
	 * Public and may be null, and nothing in the holder checks it.
	 */
	public VConfUserAttr value;

	/**
	 * Creates an empty holder.
	 */
	public VConfUserAttrHolder() {
	}

	/**
	 * This constructor receives a given object of the LTI class VConfUserAttr which
	 * is stored in the value field.
	 *
	 * @param v the object to be set to the holder class field
	 */
	public VConfUserAttrHolder(VConfUserAttr v) {
		value = v;
	}

}
