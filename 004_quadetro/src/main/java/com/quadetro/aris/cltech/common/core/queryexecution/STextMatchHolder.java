/*
 * Holds one STextMatch in a public, reassignable value field, letting code that receives the
 * holder hand back a different match.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class STextMatchHolder
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public STextMatch value;

	//	constructors
	public STextMatchHolder ()
	{
	}

	public STextMatchHolder (STextMatch initialValue)
	{
		value = initialValue;
	}

    static final long serialVersionUID = -6997385691672910190L;
}
