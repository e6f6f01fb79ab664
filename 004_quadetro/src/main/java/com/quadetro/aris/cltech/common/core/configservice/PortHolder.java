package com.quadetro.aris.cltech.common.core.configservice;

/**
 * holder class for Port
 */
public class PortHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/* constants */

	/** for reliable serialization see Object.writeObject() */
	static final long serialVersionUID = 3131459357216669276L;

	/* members */
	/** the attribute value */
	public Port value;
	
	/* constructors */
	/**
	 * default constructor
	 */
	public PortHolder()
	{
	}
	
	/**
	 * constructor
	 * @param initial the value to initialize this holder with
	 */
	public PortHolder(Port initial)
	{
		// Keeps the given Port reference, so later changes to that Port show through the holder.
		value = initial;
	}
}
