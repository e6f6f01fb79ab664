package com.quadetro.aris.cltech.common.core.configservice;

/**
 * holder class for PortMapEntry
 */
public class PortMapEntryHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/* constants */

	/** for reliable serialization see Object.writeObject() */
	static final long serialVersionUID = 7248704399462724241L;

	/* members */
	/** the attribute value */
	public PortMapEntry value;
	
	/* constructors */
	/**
	 * default constructor
	 */
	public PortMapEntryHolder()
	{
	}
	
	/**
	 * constructor
	 * @param initial the value to initialize this holder with
	 */
	public PortMapEntryHolder(PortMapEntry initial)
	{
		// Stores the given entry by reference; null is accepted.
		value = initial;
	}
}
