package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for VCMAttrTextDef
 */
public class VCMAttrTextDefHolder implements Serializable, ICLObject {
	/**
	 * The value stays fixed so serialized holders stay compatible. value is null after the
	 * no-argument constructor until it is assigned.
	 */
	static final long serialVersionUID = -2076972795890608917L;
	/**
	 * Value of this holder.
	 */
	public VCMAttrTextDef value;

	/**
	 * Constructor for VCMAttrTextDefHolder, initializes value and sets it to null.
	 */
	public VCMAttrTextDefHolder() {	 }
	/**
	 * Constructor for VCMAttrTextDefHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public VCMAttrTextDefHolder(VCMAttrTextDef pValue) {value = pValue;	}
}
