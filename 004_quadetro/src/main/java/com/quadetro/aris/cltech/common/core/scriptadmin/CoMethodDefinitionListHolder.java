/*
 * Wraps an array of CoMethodDefinition in a public field; the array is kept by reference, and the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoMethodDefinitionListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -2850381392047665506L;

	public CoMethodDefinition[] value;

	public CoMethodDefinitionListHolder()
	{
	}

	public CoMethodDefinitionListHolder( CoMethodDefinition[] _arg )
	{
		value = _arg;
	}
}
