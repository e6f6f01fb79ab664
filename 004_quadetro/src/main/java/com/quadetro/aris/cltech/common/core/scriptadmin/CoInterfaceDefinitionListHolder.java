/*
 * Wraps an array of CoInterfaceDefinition in a public field; the array is kept by reference, and
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoInterfaceDefinitionListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -2895369312073845100L;

	public CoInterfaceDefinition[] value;

	public CoInterfaceDefinitionListHolder()
	{
	}

	public CoInterfaceDefinitionListHolder( CoInterfaceDefinition[] _arg )
	{
		value = _arg;
	}
}
