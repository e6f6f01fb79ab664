/*
 * Serializable box for a VBORatioNode array, the element type saveRatioNodeValues accepts; the
 * caller's array is stored as is.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -9009354407614982283L;

	public VBORatioNode[] value;

	public VBORatioNodeListHolder()
	{

	}

	public VBORatioNodeListHolder(final VBORatioNode[] vla)
	{
		value = vla;
	}

}
