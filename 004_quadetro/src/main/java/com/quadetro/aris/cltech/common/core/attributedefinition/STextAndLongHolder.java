/*
 * Holds one STextAndLong structure in a serializable holder; the public value field is null after
 * the no-argument constructor and otherwise keeps the passed reference.
 */
package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Generated Holder class for structure STextAndLong
 */

public class STextAndLongHolder
	implements Serializable, ICLObject 
{


	static final long serialVersionUID = -9101400006320876951L;
	public STextAndLong value; 

	public STextAndLongHolder() 
	{  
	}
 
	public STextAndLongHolder(STextAndLong initial) 
	{ 
		value = initial; 
	} 
}
