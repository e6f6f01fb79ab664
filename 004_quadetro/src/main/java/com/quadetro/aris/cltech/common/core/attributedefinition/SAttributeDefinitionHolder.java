/*
 * Holds one SAttributeDefinition in a serializable holder; value is null after the no-argument
 * constructor and is otherwise the very reference passed in.
 */
package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Generated Holder class for structure SAttributeDefinition
 */

public class SAttributeDefinitionHolder
	implements Serializable, ICLObject 
{


	static final long serialVersionUID = 1817473278697479701L;
	public SAttributeDefinition value; 

	public SAttributeDefinitionHolder() 
	{  
	}
 
	public SAttributeDefinitionHolder(SAttributeDefinition initial) 
	{ 
		value = initial; 
	} 
}
