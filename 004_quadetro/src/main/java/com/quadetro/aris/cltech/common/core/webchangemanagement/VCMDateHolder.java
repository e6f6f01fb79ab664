package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for VCMDate
 */
public class VCMDateHolder implements Serializable, ICLObject {
	/**
	 * The value stays fixed so serialized holders stay compatible. value is null after the
	 * no-argument constructor until assigned.
	 */
	static final long serialVersionUID = -4909418810084899176L;
	/**
	 * Value of this holder.
	 */
	public VCMDate value;

	/**
	 * Constructor for VCMDateHolder, initializes value and sets it to null.
	 */
	public VCMDateHolder() {
	}

	/**
	 * Constructor for VCMDateHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public VCMDateHolder(VCMDate pValue) {value = pValue;}
}
