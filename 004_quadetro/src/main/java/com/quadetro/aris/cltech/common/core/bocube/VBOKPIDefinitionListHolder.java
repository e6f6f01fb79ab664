/*
 * Serializable box for a VBOKPIDefinition array. The constructor keeps the caller's array itself,
 * so later element changes show through value.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPIDefinitionListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 1127933887573187693L;

	public VBOKPIDefinition[] value;

	public VBOKPIDefinitionListHolder()
	{

	}

	public VBOKPIDefinitionListHolder(final VBOKPIDefinition[] vla)
	{
		value = vla;
	}

}
