/*
 * Holds one AttrKind reference in a serializable holder whose public value field callers set
 * directly; it is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Generated Holder class for enumeration type AttrKind
 */

public class AttrKindHolder
	implements Serializable, ICLObject 
{


	static final long serialVersionUID = 911257190734673729L;
	public AttrKind value; 

	public AttrKindHolder() 
	{  
	}
 
	public AttrKindHolder(AttrKind initial) 
	{ 
		value = initial; 
	} 
}
