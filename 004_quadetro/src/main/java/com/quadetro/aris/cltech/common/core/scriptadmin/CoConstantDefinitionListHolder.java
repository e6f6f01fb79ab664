/*
 * Wraps an array of CoConstantDefinition in a public field; the no-argument constructor leaves it
 * null, not empty, so readers must allow for both.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoConstantDefinitionListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -7766416216707790293L;

	public CoConstantDefinition[] value;

	public CoConstantDefinitionListHolder()
	{
	}

	public CoConstantDefinitionListHolder( CoConstantDefinition[] _arg )
	{
		value = _arg;
	}
}
