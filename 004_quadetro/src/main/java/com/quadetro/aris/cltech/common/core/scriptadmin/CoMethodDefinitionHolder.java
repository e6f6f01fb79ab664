/*
 * Wraps one CoMethodDefinition in a public mutable field, so code that receives the holder can
 * replace the value its caller reads.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoMethodDefinitionHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -3662087415868426410L;

	public CoMethodDefinition value;

	public CoMethodDefinitionHolder()
	{
	}

	public CoMethodDefinitionHolder( CoMethodDefinition _arg )
	{
		value = _arg;
	}
}
