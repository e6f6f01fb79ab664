package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Object holder class VConfTemplateHolder: holds an object of the LTI
 * class VConfTemplate.
 */
public class VConfTemplateHolder implements Serializable, ICLObject {

	/**
	 * Changing this value stops earlier serialized holders from being read back.
	 */
	static final long serialVersionUID = 2846399790572707376L;

	/**
	 * May be null, and the holder convertors pass a null value through unchanged.
	 */
	public VConfTemplate value;

	/**
	 * Creates an empty holder.
	 */
	public VConfTemplateHolder() {
	}

	/**
	 * This constructor receives a given object of the LTI class VConfTemplate which
	 * is stored in the value field.
	 *
	 * @param v the object to be set to the holder class field
	 */
	public VConfTemplateHolder(VConfTemplate v) {
		value = v;
	}

}
