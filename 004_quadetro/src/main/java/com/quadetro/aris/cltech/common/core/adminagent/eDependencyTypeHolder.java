/*
 * Mutable serializable box for one eDependencyType reference; value stays null after the no-arg
 * constructor until code assigns it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eDependencyTypeHolder implements Serializable, ICLObject
{

	public eDependencyType value;

	public eDependencyTypeHolder()
	{
	}

	public eDependencyTypeHolder(eDependencyType value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = 691843797377660886L;
}
