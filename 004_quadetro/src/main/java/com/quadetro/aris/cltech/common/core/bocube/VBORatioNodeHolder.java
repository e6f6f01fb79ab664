/*
 * Serializable box for one VBORatioNode. It may also hold a VBORatioNodeTree or a
 * VBOSavePointNode, since both extend VBORatioNode.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -4305217827111499906L;

	public VBORatioNode value;

	public VBORatioNodeHolder()
	{

	}

	public VBORatioNodeHolder(final VBORatioNode o)
	{
		value = o;
	}

}
