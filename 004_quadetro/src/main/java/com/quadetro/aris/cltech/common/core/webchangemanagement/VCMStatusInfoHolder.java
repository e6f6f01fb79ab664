package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for VCMStatusInfo
 */
public class VCMStatusInfoHolder implements Serializable, ICLObject {
	/**
	 * The value stays fixed so serialized holders stay compatible. value is null after the
	 * no-argument constructor until assigned.
	 */
	static final long serialVersionUID = 3517091763167286075L;
	/**
	 * Value of this holder (VCMStatusInfo)
	 */
	public VCMStatusInfo value;

	/**
	 * Constructor for VCMStatusInfoHolder, initializes value and sets it to null.
	 */
	public VCMStatusInfoHolder() {		}

	/**
	 * Constructor for VCMStatusInfoHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public VCMStatusInfoHolder(VCMStatusInfo pValue) { value = pValue;}
}
