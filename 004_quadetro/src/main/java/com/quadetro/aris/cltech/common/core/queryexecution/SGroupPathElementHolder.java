/*
 * Boxes one SGroupPathElement so code receiving the box can replace the element through the public
 * value field, and the caller sees the change.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SGroupPathElementHolder
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public SGroupPathElement value;

	//	constructors
	public SGroupPathElementHolder ()
	{
	}

	public SGroupPathElementHolder (SGroupPathElement initialValue)
	{
		value = initialValue;
	}

    static final long serialVersionUID = -6805268038656895680L;
}
