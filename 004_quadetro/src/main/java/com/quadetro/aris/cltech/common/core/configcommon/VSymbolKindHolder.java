package com.quadetro.aris.cltech.common.core.configcommon;

/**
 * holder class for VSymbolKind
 */
public class VSymbolKindHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/* constants */

	/** for reliable serialization see Object.writeObject() */
	static final long serialVersionUID = -8156300530011209605L;

	/* members */
	/** the attribute value */
	public VSymbolKind value;
	
	/* constructors */
	/**
	 * default constructor
	 */
	public VSymbolKindHolder()
	{
	}
	
	/**
	 * constructor
	 * @param initial the value to initialize this holder with
	 */
	public VSymbolKindHolder(VSymbolKind initial)
	{
		// Stores the given reference, so == against GRAPHIC or ICON still holds for a value passed
		// in here; null is accepted.
		value = initial;
	}
}
