/*
 * Sets a KPI entry's node id, item kind and name through the constructor, or leaves them unset
 * through the empty bean constructor.
 */
package com.quadetro.aris.cscommon.boexplorer;

import com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VBOKPIImpl extends VBOKPI
{
	public VBOKPIImpl(VNodeId _nodeId, int _iItemKind, String _sName)
	{
		m_nodeId = _nodeId;
		m_iItemKind = _iItemKind;
		m_sName = _sName;
	}
	
	/**
	 * Constructor for bean use
	 */
	public VBOKPIImpl()
	{
		
	}
}
