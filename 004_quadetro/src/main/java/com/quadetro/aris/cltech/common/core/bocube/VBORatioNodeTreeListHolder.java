/*
 * Serializable box for a VBORatioNodeTree array, the type returned by getRatioNodesForIDs,
 * getRatioNodesForRanges and the iterator's getNext.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeTreeListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 8494787282738242629L;

	public VBORatioNodeTree[] value;

	public VBORatioNodeTreeListHolder()
	{

	}

	public VBORatioNodeTreeListHolder(final VBORatioNodeTree[] vla)
	{
		value = vla;
	}

}
