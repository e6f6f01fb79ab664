/*
 * Serializable box for one VBOSavePointInfo, kept in a public field that callers may read or
 * replace directly.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSavePointInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -1377338208854774723L;

	public VBOSavePointInfo value;

	public VBOSavePointInfoHolder()
	{

	}

	public VBOSavePointInfoHolder(final VBOSavePointInfo o)
	{
		value = o;
	}
}
