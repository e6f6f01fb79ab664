package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class implements a holder for a 'VMTLocalizedDataList_t' object.
 */
public class VMTLocalizedDataList_tHolder implements Serializable, ICLObject
{
	/**
	 * Fixed ID keeps serialized holders readable; changing it breaks existing serialized data.
	 */
	static final long serialVersionUID = 4473290045009887460L;
	
	/** The parameter to be passed via the CL. */ 
	public VMTLocalizedData[] value;

	/**
	* Default constructor
	*/
	public VMTLocalizedDataList_tHolder()
	{ }

	/**
	* Constructs a new 'VMTLocalizedDataList_tHolder' class by setting the member 'value'.
	*/
	public VMTLocalizedDataList_tHolder(VMTLocalizedData[] value)
	{
		// Keeps the caller's array, not a copy; the convertors accept null here.
		this.value = value;
	}
}
