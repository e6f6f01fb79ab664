package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for an array of VCMStatusInfo
 */
public class VStatusInfoListHolder implements Serializable, ICLObject {
	/**
	 * initClient fills this holder as an output argument. The array is null until it is set, so
	 * callers check before iterating.
	 */
	static final long serialVersionUID = 7122814197186322548L;
	/**
	 * Array of VCMStatusInfo
	 */
	public VCMStatusInfo[] value;

	/**
	 * Constructor for VStatusInfoListHolder, initializes value and sets it to null.
	 */
	public VStatusInfoListHolder() { }
	/**
	 * Constructor for VStatusInfoListHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public VStatusInfoListHolder(VCMStatusInfo[] pValue) {value = pValue;}
}
