package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* Holder for a list of {@link TCEMatrixValues} objects
*/
public class TCEMatrixValuesListHolder implements Serializable, ICLObject { 
	static final long serialVersionUID = -5355270307966092600L;
	/**
	* The user defined converter is only called for the
	* contained values, not for the holder class itself.
	*/
	public TCEMatrixValues[] value;

	/**
	* Default constructor
	*/
	public TCEMatrixValuesListHolder() {}

	/**
	* Constructor with all member variables
	*/
	public TCEMatrixValuesListHolder(TCEMatrixValues[] value) {
		// Keeps the array by reference. The convertors put a new array into the target holder, and
		// a null array becomes an empty one there.
		this.value = value;
	}

}
