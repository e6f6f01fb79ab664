/*
 * Wraps one CoObjectModelDefinition in a public mutable field, so code that receives the holder
 * can replace the value its caller reads.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoObjectModelDefinitionHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -7444869984472949451L;

	public CoObjectModelDefinition value;

	public CoObjectModelDefinitionHolder()
	{
	}

	public CoObjectModelDefinitionHolder( CoObjectModelDefinition _arg )
	{
		value = _arg;
	}
}
