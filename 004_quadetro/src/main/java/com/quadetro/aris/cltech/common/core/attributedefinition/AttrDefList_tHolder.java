/*
 * Holds an array of SAttributeDefinition structures in a serializable holder; the array is kept by
 * reference, and value stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This holder class holds a sequence of structure SAttributeDefinition.
 */

public class AttrDefList_tHolder
	implements Serializable, ICLObject
{

	static final long serialVersionUID = -2609718440379473190L;
	public SAttributeDefinition[] value;

	public AttrDefList_tHolder()
	{
	}

	public AttrDefList_tHolder(SAttributeDefinition[] initial)
	{
		value = initial;
	}
}
