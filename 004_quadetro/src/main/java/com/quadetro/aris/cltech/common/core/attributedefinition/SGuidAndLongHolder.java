/*
 * Holds one SGuidAndLong structure in a serializable holder; the public value field is null after
 * the no-argument constructor and otherwise keeps the passed reference.
 */
package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Generated Holder class for structure SGuidAndLong
 */

public class SGuidAndLongHolder
	implements Serializable, ICLObject 
{


	static final long serialVersionUID = -3294538984181144458L;
	public SGuidAndLong value; 

	public SGuidAndLongHolder() 
	{  
	}
 
	public SGuidAndLongHolder(SGuidAndLong initial) 
	{ 
		value = initial; 
	} 
}
