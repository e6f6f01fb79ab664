/*
 * Wraps one CoInterfaceDefinition in a public mutable field, so code that receives the holder can
 * replace the definition its caller reads.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoInterfaceDefinitionHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -1097955694405002702L;

	public CoInterfaceDefinition value;

	public CoInterfaceDefinitionHolder()
	{
	}

	public CoInterfaceDefinitionHolder( CoInterfaceDefinition _arg )
	{
		value = _arg;
	}
}
