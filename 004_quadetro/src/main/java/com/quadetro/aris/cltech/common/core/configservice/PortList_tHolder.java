package com.quadetro.aris.cltech.common.core.configservice;

/**
 * holder class for Port_tList
 */
public class PortList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/* constants */

	/** for reliable serialization see Object.writeObject() */
	static final long serialVersionUID = -8068586678788411858L;

	/* members */
	/** the attribute value */
	public Port[] value;
	
	/* constructors */
	/**
	 * default constructor
	 */
	public PortList_tHolder()
	{
	}
	
	/**
	 * constructor
	 * @param initial the value to initialize this holder with
	 */
	public PortList_tHolder(Port[] initial)
	{
		// The array is stored, not copied; changes to its elements by either side are seen by the
		// other.
		value = initial;
	}
}
