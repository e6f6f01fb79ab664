package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for VCMItem
 */
public class VCMItemHolder implements Serializable, ICLObject {
	/**
	 * The value stays fixed so serialized holders stay compatible. value is null after the
	 * no-argument constructor until it is set.
	 */
	static final long serialVersionUID = -4844459624672640644L;
	/**
	 * Item that is stored in this holder object.
	 */
	public VCMItem value;

	/**
	 * Constructor for VCMItemHolder, initializes value and sets it to null.
	 */
	public VCMItemHolder() {		}

	/**
	 * Constructor for VCMItemHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public VCMItemHolder(VCMItem pValue) { value = pValue;}
}
