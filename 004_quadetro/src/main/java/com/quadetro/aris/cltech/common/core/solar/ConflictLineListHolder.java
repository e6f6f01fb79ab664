/*
 * Mutable box around a ConflictLine array; the constructor stores the caller's array reference as
 * is, with no copy and no null check.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConflictLineListHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -5646488397415251529L;
	
	public ConflictLine[] value;
	
	public ConflictLineListHolder()
	{
	}

	public ConflictLineListHolder(ConflictLine[] _value)
	{
		value = _value;
	}
}
