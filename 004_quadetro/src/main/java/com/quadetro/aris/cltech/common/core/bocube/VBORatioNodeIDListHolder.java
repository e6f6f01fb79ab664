/*
 * Serializable box for a VBORatioNodeID array, the element type getRatioNodesForIDs takes; the
 * array is held, not copied.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeIDListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -1724117596677419982L;

	public VBORatioNodeID[] value;

	public VBORatioNodeIDListHolder()
	{

	}

	public VBORatioNodeIDListHolder(final VBORatioNodeID[] vla)
	{
		value = vla;
	}

}
