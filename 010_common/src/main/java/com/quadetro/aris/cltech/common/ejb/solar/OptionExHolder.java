/*
 * Serializable holder with a public OptionEx field, value, that OptionExHolderConvertor reads and
 * sets; the field is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class OptionExHolder implements Serializable, ICLObject 
{

	static final long serialVersionUID = -4253518125156224892L;

	public OptionEx value;

	public OptionExHolder() 
	{
	}

	public OptionExHolder(OptionEx value) 
	{
		this.value = value;
	}
}
