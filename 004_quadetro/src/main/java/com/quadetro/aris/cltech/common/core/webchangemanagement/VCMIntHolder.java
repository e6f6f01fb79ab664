package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for VCMInt
 */
public class VCMIntHolder implements Serializable, ICLObject {
	/**
	 * The value stays fixed so serialized holders stay readable. value is null after the
	 * no-argument constructor until assigned.
	 */
	static final long serialVersionUID = -2524963849529011436L;
	/**
	 * Value of this holder.
	 */
	public VCMInt value;

	/**
	 * Constructor for VCMIntHolder, initializes value and sets it to null.
	 */
	public VCMIntHolder() { }

	/**
	 * Constructor for VCMIntHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public VCMIntHolder(VCMInt pValue) {value = pValue;}
}
