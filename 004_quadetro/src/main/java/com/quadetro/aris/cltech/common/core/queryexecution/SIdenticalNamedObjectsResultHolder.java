/*
 * Serializable box around one SIdenticalNamedObjectsResult; the public value field starts null
 * with the no-argument constructor and may be reassigned freely afterwards.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SIdenticalNamedObjectsResultHolder 
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public SIdenticalNamedObjectsResult value;

	//	constructors
	public SIdenticalNamedObjectsResultHolder ()
	{
	}

	public SIdenticalNamedObjectsResultHolder (SIdenticalNamedObjectsResult initialValue)
	{
		// Keeps the passed reference, not a copy.
		value = initialValue;
	}

    static final long serialVersionUID = -4418445071011753147L;
}
