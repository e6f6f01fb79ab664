/*
 * Wraps one CoConstantDefinition in a public mutable field, so code that receives the holder can
 * swap in a different definition for its caller.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoConstantDefinitionHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 2308760535617777798L;

	public CoConstantDefinition value;

	public CoConstantDefinitionHolder()
	{
	}

	public CoConstantDefinitionHolder( CoConstantDefinition _arg )
	{
		value = _arg;
	}
}
