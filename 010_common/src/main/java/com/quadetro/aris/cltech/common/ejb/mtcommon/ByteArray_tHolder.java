package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class implements a holder for a 'ByteArray_t' object.
 */
public class ByteArray_tHolder implements Serializable, ICLObject
{
	/**
	 * Fixed ID keeps serialized holders readable; changing it breaks deserialization of existing
	 * streams.
	 */
	static final long serialVersionUID = -3512447405648566291L;
	
	/** The parameter to be passed via the CL. */ 
	public byte[] value;

	/**
	* Default constructor
	*/
	public ByteArray_tHolder()
	{ }

	/**
	* Constructs a new 'ByteArray_tHolder' class by setting the member 'value'.
	*/
	public ByteArray_tHolder(byte[] value)
	{
		// Keeps the caller's array, not a copy.
		this.value = value;
	}
}
