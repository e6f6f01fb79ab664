/*
 * Serializable box for a single VBOKPIDefinition in a public field; value stays null until set or
 * passed to the constructor.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPIDefinitionHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 134091055453217907L;

	public VBOKPIDefinition value;

	public VBOKPIDefinitionHolder()
	{

	}

	public VBOKPIDefinitionHolder(final VBOKPIDefinition o)
	{
		value = o;
	}

}
