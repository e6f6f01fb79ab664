/*
 * Serializable box for a VBOValueFormatEx array, the result type of getValueFormatsEx; the given
 * array is kept, not copied.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOValueFormatExListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -8229069566574417000L;

	public VBOValueFormatEx[] value;

	public VBOValueFormatExListHolder()
	{

	}

	public VBOValueFormatExListHolder(final VBOValueFormatEx[] vla)
	{
		value = vla;
	}
}
