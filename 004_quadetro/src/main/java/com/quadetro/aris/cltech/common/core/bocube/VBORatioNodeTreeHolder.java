/*
 * Serializable box for one VBORatioNodeTree, which may also be a VBOSavePointNode instance; value
 * is public and mutable.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeTreeHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -8665702125737102470L;

	public VBORatioNodeTree value;

	public VBORatioNodeTreeHolder()
	{

	}

	public VBORatioNodeTreeHolder(final VBORatioNodeTree o)
	{
		value = o;
	}

}
