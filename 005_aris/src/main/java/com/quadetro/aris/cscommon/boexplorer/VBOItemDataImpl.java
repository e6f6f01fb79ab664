/*
 * Sets an item's node id, item kind and name in one constructor, while the empty constructor
 * leaves them at defaults for bean-style filling.
 */
package com.quadetro.aris.cscommon.boexplorer;

import com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

/**
 * An impl for VBOItemData
 * 
 */
public class VBOItemDataImpl extends VBOItemData
{
	/**
	 * Constructor 
	 */
	public VBOItemDataImpl(VNodeId _nodeId, int _iKind, String _sName)
	{
		m_nodeId = _nodeId;
		m_iItemKind = _iKind;
		m_sName = _sName;
	}
	
	/**
	 * Constructor for bean use
	 */
	public VBOItemDataImpl()
	{
		
	}
}
