/*
 * Serializable box for one VBORatioNodeID. The constructor stores the given reference unchanged,
 * and the no-arg form leaves value null.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeIDHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -3630000395753327945L;

	public VBORatioNodeID value;

	public VBORatioNodeIDHolder()
	{

	}

	public VBORatioNodeIDHolder(final VBORatioNodeID o)
	{
		value = o;
	}

}
