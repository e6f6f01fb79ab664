package com.quadetro.aris.cltech.common.core.configservice;

/**
 * holder class for PortMapList_t
 */
public class PortMap_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/* constants */

	/** for reliable serialization see Object.writeObject() */
	static final long serialVersionUID = 1743460264502084041L;

	/* members */
	/** the attribute value */
	public PortMapEntry[] value;
	
	/* constructors */
	/**
	 * default constructor
	 */
	public PortMap_tHolder()
	{
	}
	
	/**
	 * constructor
	 * @param initial the value to initialize this holder with
	 */
	public PortMap_tHolder(PortMapEntry[] initial)
	{
		// This is the type GetUserDefSymbolPorts takes as its out parameter. The array is stored
		// as given, not copied.
		value = initial;
	}
}
