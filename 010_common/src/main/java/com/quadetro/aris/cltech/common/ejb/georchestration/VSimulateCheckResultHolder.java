package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for an array of VSimulateCheckResultEntry(EJB).
 * 
 */
public class VSimulateCheckResultHolder implements java.io.Serializable, ICLObject
{
	/**
	 * Keep this value fixed. Changing it makes instances serialized with the old value fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 4246186100507538873L;

	public VSimulateCheckResultEntry[] value;

	/**
	 * Constructs an empty holder class for an array of VSimulateCheckResultEntry(EJB).
	 */
	public VSimulateCheckResultHolder()
	{
	}

	/**
	 * Constructs a holder class for an array of VSimulateCheckResultEntry(EJB).
	 *
	 * @param value the array of VSimulateCheckResultEntry(EJB)
	 */
	public VSimulateCheckResultHolder(VSimulateCheckResultEntry[] value)
	{
		// The caller's array is stored itself, so later changes to its elements show through
		// value.
		this.value = value;
	}
}
