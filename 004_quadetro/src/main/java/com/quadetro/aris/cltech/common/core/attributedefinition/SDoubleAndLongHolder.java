/*
 * Holds one SDoubleAndLong structure in a serializable holder; the public value field is null
 * after the no-argument constructor and otherwise keeps the passed reference.
 */
package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Generated Holder class for structure SDoubleAndLong
 */

public class SDoubleAndLongHolder
	implements Serializable, ICLObject 
{


	static final long serialVersionUID = 7168551374415799830L;
	public SDoubleAndLong value; 

	public SDoubleAndLongHolder() 
	{  
	}
 
	public SDoubleAndLongHolder(SDoubleAndLong initial) 
	{ 
		value = initial; 
	} 
}
