/*
 * Serializable box for a VBOSavePointInfo array, the element type of
 * VBORatioNode.m_dependentSavePoints; the given array is stored without copying.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSavePointInfoListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 7235944736693073519L;

	public VBOSavePointInfo[] value;

	public VBOSavePointInfoListHolder()
	{

	}

	public VBOSavePointInfoListHolder(final VBOSavePointInfo[] vla)
	{
		value = vla;
	}
}
