package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class implements a holder for a 'VMTLocalizedData' object.
 */
public class VMTLocalizedDataHolder implements Serializable, ICLObject
{
	/**
	 * Fixed ID keeps serialized holders readable; changing it breaks existing serialized data.
	 */
	static final long serialVersionUID = 2103831468924515057L;
	
	/** The parameter to be passed via the CL. */ 
	public VMTLocalizedData value;

	/**
	* Default constructor
	*/
	public VMTLocalizedDataHolder()
	{ }

	/**
	* Constructs a new 'VMTLocalizedDataHolder' class by setting the member 'value'.
	*/
	public VMTLocalizedDataHolder(VMTLocalizedData value)
	{
		// Keeps the given reference; no copy is made.
		this.value = value;
	}
}
