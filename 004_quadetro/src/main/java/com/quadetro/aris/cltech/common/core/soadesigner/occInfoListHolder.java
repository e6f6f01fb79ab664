/*
 * Mutable box around an occurrenceInfo array; the constructor keeps the given array reference, and
 * the no-arg form leaves value null.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class occInfoListHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 4982992525296933590L;

	public occurrenceInfo[] value;
	
	public occInfoListHolder()
	{
	}
	
	public occInfoListHolder(occurrenceInfo[] _value)
	{
		value = _value;
	}
}
