package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class implements a holder for a 'VMTNameAndDescription' object.
 */
public class VMTNameAndDescriptionHolder implements Serializable, ICLObject
{
	/**
	 * Fixed ID keeps serialized holders readable; changing it breaks existing serialized data.
	 */
	static final long serialVersionUID = 2027316783622792393L;
	
	/** The parameter to be passed via the CL. */ 
	public VMTNameAndDescription value;

	/**
	* Default constructor
	*/
	public VMTNameAndDescriptionHolder()
	{ }

	/**
	* Constructs a new 'VMTNameAndDescriptionHolder' class by setting the member 'value'.
	*/
	public VMTNameAndDescriptionHolder(VMTNameAndDescription value)
	{
		// Keeps the given reference, not a copy.
		this.value = value;
	}
}
