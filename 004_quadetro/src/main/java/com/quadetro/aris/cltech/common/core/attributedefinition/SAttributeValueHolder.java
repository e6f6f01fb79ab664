/*
 * Holds one SAttributeValue union in a serializable holder; the constructor stores the given
 * reference without copying, and value starts null otherwise.
 */
package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Generated Holder class for union type SAttributeValue
 */

public class SAttributeValueHolder
	implements Serializable, ICLObject 
{


	static final long serialVersionUID = 4831750396983244944L;
	public SAttributeValue value; 

	public SAttributeValueHolder() 
	{  
	}
 
	public SAttributeValueHolder(SAttributeValue initial) 
	{ 
		value = initial; 
	} 
}
