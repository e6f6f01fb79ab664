/*
 * Serializable box for one VBOValueFormatEx, with value public so callers can read or replace it
 * directly.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOValueFormatExHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 6356974421856184337L;

	public VBOValueFormatEx value;

	public VBOValueFormatExHolder()
	{

	}

	public VBOValueFormatExHolder(final VBOValueFormatEx o)
	{
		value = o;
	}
}
