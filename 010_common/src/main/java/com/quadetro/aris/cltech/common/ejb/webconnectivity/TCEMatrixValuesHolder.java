package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* Holder for a {@link TCEMatrixValues} object
*/
public class TCEMatrixValuesHolder implements Serializable, ICLObject { 
	static final long serialVersionUID = -7067187433381659840L;
	/**
	* The user defined converter is only called for the
	* contained value, not for the holder class itself.
	*/
	public TCEMatrixValues value;

	/**
	* Default constructor
	*/
	public TCEMatrixValuesHolder() {}

	/**
	* Constructor with all member variables
	*/
	public TCEMatrixValuesHolder(TCEMatrixValues value) {
		// Keeps the reference as given. The holder convertors build a new holder and convert only
		// this value.
		this.value = value;
	}

}
