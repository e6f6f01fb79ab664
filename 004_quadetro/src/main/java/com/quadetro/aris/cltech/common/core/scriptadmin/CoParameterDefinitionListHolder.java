/*
 * Wraps an array of CoParameterDefinition in a public field; the array is kept by reference, and
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoParameterDefinitionListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 2695331502153660427L;

	public CoParameterDefinition[] value;

	public CoParameterDefinitionListHolder()
	{
	}

	public CoParameterDefinitionListHolder( CoParameterDefinition[] _arg )
	{
		value = _arg;
	}
}
