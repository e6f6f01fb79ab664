package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Object holder class VConfTemplSymbolHolder: holds an object of the LTI
 * class VConfTemplSymbol.
 */
public class VConfTemplSymbolHolder implements Serializable, ICLObject {

	/**
	 * Changing this value stops earlier serialized holders from being read back.
	 */
	static final long serialVersionUID = 2475437769378849708L;

	/**
	 * May be null, and the holder convertors keep a null value as null.
	 */
	public VConfTemplSymbol value;

	/**
	 * Creates an empty holder.
	 */
	public VConfTemplSymbolHolder() {
	}

	/**
	 * This constructor receives a given object of the LTI class VConfTemplSymbol which
	 * is stored in the value field.
	 *
	 * @param v the object to be set to the holder class field
	 */
	public VConfTemplSymbolHolder(VConfTemplSymbol v) {
		value = v;
	}

}
