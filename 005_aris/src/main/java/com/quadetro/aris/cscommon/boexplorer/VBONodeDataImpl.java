/*
 * Stores a node's id, item kind and name, either passed in directly or left unset by the empty
 * constructor.
 */
package com.quadetro.aris.cscommon.boexplorer;

import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VBONodeDataImpl extends VBONodeData 
{
	public VBONodeDataImpl(VNodeId _nodeId, int _iItemKind, String _sName)
	{
		m_nodeId = _nodeId;
		m_iItemKind = _iItemKind;
		m_sName = _sName;	
	}
	
	public VBONodeDataImpl()
	{
		
	}
}
