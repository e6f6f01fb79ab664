/*
 * Carries a single SQueryInput in a public, reassignable value field so the input can be passed
 * around and swapped as one serializable object.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SQueryInputHolder
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public SQueryInput value;

	//	constructors
	public SQueryInputHolder ()
	{
	}

	public SQueryInputHolder (SQueryInput initialValue)
	{
		value = initialValue;
	}

    static final long serialVersionUID = 1612899559739826990L;
}
