/*
 * Ratio node tree subtype that adds one sync flag. As a VBORatioNodeTree, it can go anywhere
 * VBORatioNodeTree arrays are used.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSavePointNode extends VBORatioNodeTree implements Serializable, ICLObject
{
	static final long serialVersionUID = -1489322707457677794L;

	public boolean m_isOutOfSync;

	
	public String _getCLID()
	{
		return _CLID;
	}
	
	public static String _CLID = "IDL:bocube/VBOSavePointNode:1.0";
}
