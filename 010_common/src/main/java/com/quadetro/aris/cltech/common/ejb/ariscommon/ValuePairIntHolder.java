/*
 * Wraps one ValuePairInt in a serializable object whose public, mutable value field may be null.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class ValuePairIntHolder
	implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -998907109623979198L;

	public ValuePairInt value;

	public ValuePairIntHolder()
	{
	}

	public ValuePairIntHolder(ValuePairInt argValue)
	{
		value = argValue; 
	}
}
