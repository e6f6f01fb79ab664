package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for an array with VCMItem
 */
public class VCMItemListHolder implements Serializable, ICLObject {
	/**
	 * The array starts null after the no-argument constructor, so callers check for null before
	 * iterating over the items.
	 */
	static final long serialVersionUID = 3698606760791713414L;
	/**
	 * An array with VCMItem-object
	 */
	public VCMItem[] value;

	/**
	 * Constructor for VCMItemListHolder, initializes value and sets it to null.
	 */
	public VCMItemListHolder() {		}

	/**
	 * Constructor for VCMItemListHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public VCMItemListHolder(VCMItem[] pValue) { value = pValue;}
}
