package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for VCMAttrDef
 */
public class VCMAttrDefHolder implements Serializable, ICLObject {
	/**
	 * The value stays fixed so serialized holders stay compatible. value is null after the
	 * no-argument constructor until set.
	 */
	static final long serialVersionUID = -6635021725054791700L;
	/**
	 * Value of this holder.
	 */
	public VCMAttrDef value;

	/**
	 * Constructor for VCMAttrDefHolder, initializes value and sets it to null.
	 */
	public VCMAttrDefHolder() {	}
	/**
	 * Constructor for VCMAttrDefHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public VCMAttrDefHolder(VCMAttrDef pValue) { value = pValue; }
}
