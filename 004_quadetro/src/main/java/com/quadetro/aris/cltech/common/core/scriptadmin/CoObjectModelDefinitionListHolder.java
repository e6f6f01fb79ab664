/*
 * Wraps an array of CoObjectModelDefinition in a public field; the array is kept by reference, and
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoObjectModelDefinitionListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 2080417384307354670L;

	public CoObjectModelDefinition[] value;

	public CoObjectModelDefinitionListHolder()
	{
	}

	public CoObjectModelDefinitionListHolder( CoObjectModelDefinition[] _arg )
	{
		value = _arg;
	}
}
