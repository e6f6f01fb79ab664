package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for VSimulateRequest(EJB).
 * 
 */
public class VSimulateRequestHolder implements java.io.Serializable, ICLObject
{
	/**
	 * Keep this value fixed to stay compatible with already serialized instances.
	 */
	static final long serialVersionUID = 1599104720322755833L;

	public VSimulateRequest value;

	/**
	 * Constructs an empty holder class for a VSimulateRequest(EJB).
	 */
	public VSimulateRequestHolder()
	{
	}

	/**
	 * Constructs a holder class for a VSimulateRequest(EJB).
	 *
	 * @param value the VSimulateRequest(EJB)
	 */
	public VSimulateRequestHolder(VSimulateRequest value)
	{
		// The caller's request reference is stored as given.
		this.value = value;
	}
}
