package com.quadetro.aris.cltech.common.core.configcommon;

/**
 * holder class for VMethExtData
 */
public class VMethExtDataHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/* constants */
	/** for reliable serialization see Object.writeObject() */
	static final long serialVersionUID = 7208825468564410259L;
	/* members */
	/** the attribute value */
	public VMethExtData value;
	
	/* constructors */
	/**
	 * default constructor
	 */
	public VMethExtDataHolder()
	{
	}
	
	/**
	 * constructor
	 * @param initial the value to initialize this holder with
	 */
	public VMethExtDataHolder(VMethExtData initial)
	{
		// The holder keeps this reference itself, so caller and holder share one VMethExtData
		// object; null is accepted. GetMethExt uses this holder to hand its result back.
		value = initial;
	}
}
