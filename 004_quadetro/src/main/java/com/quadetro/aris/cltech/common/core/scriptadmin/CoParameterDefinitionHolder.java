/*
 * Wraps one CoParameterDefinition in a public mutable field, so code that receives the holder can
 * replace the value its caller reads.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoParameterDefinitionHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -387207996260489356L;

	public CoParameterDefinition value;

	public CoParameterDefinitionHolder()
	{
	}

	public CoParameterDefinitionHolder( CoParameterDefinition _arg )
	{
		value = _arg;
	}
}
