package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for an array of string
 */
public class VValueListHolder implements Serializable, ICLObject {
	/**
	 * initClient uses this holder to return the proposal languages. The array is null until set,
	 * so callers check before iterating.
	 */
	static final long serialVersionUID = -782453950536501917L;
	/**
	 * Array of string that is stored in this holder.
	 */
	public String[] value;

	/**
	 * Constructor for VValueListHolder, initializes value and sets it to null.
	 */
	public VValueListHolder() { }

	/**
	 * Constructor for VValueListHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public VValueListHolder(String[] pValue) {value = pValue;}
}
