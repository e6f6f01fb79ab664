/*
 * Serializable box for a VBOValueFormat array, the result type of getValueFormats; the array
 * reference is stored as given.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOValueFormatListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 4309852035902659660L;

	public VBOValueFormat[] value;

	public VBOValueFormatListHolder()
	{

	}

	public VBOValueFormatListHolder(final VBOValueFormat[] vla)
	{
		value = vla;
	}

}
