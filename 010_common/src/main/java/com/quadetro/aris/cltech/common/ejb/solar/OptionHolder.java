/*
 * Serializable holder with a public Option field, value, which is null after the no-argument
 * constructor and set directly by the other constructor.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class OptionHolder implements Serializable, ICLObject
{
	
	static final long serialVersionUID = 6373050635675945703L;

	public Option value;

	public OptionHolder() 
	{
	}

	public OptionHolder(Option value) 
	{
		this.value = value;
	}
}
