package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for VSimulateCheckResultEntry(EJB).
 * 
 */
public class VSimulateCheckResultEntryHolder implements java.io.Serializable, ICLObject
{
	/**
	 * Keep this value fixed. A different serialVersionUID makes deserializing instances written
	 * with the old one fail.
	 */
	static final long serialVersionUID = -1105649477191800642L;

	public VSimulateCheckResultEntry value;

	/**
	 * Constructs an empty holder class for a VSimulateCheckResultEntry(EJB).
	 */
	public VSimulateCheckResultEntryHolder()
	{
	}

	/**
	 * Constructs a holder class for a VSimulateCheckResultEntry(EJB).
	 *
	 * @param value the VSimulateCheckResultEntry(EJB)
	 */
	public VSimulateCheckResultEntryHolder(VSimulateCheckResultEntry value)
	{
		// The reference is stored as given, so later changes to the entry show through value.
		this.value = value;
	}
}
