/*
 * Wraps an array of ValuePairInt in a serializable object. The public value field keeps the array
 * reference as given, which may be null.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class ValuePairIntList_tHolder
	implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -6834042261227703572L;

	public ValuePairInt[] value;

	public ValuePairIntList_tHolder()
	{
	}

	public ValuePairIntList_tHolder(ValuePairInt[] argValue)
	{
		value = argValue; 
	}
}
