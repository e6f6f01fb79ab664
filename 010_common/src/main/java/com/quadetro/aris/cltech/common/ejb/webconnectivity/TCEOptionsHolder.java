package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* Holder for a {@link TCEOptions} object
*/
public class TCEOptionsHolder implements Serializable, ICLObject { 
	static final long serialVersionUID = 2015276872025230588L;
	/**
	* The user defined converter is only called for the
	* contained value, not for the holder class itself.
	*/
	public TCEOptions value;

	/**
	* Default constructor
	*/
	public TCEOptionsHolder() {}

	/**
	* Constructor with all member variables
	*/
	public TCEOptionsHolder(TCEOptions value) {
		// Keeps the reference as given. The holder convertors build a new holder and convert only
		// this value.
		this.value = value;
	}

}
