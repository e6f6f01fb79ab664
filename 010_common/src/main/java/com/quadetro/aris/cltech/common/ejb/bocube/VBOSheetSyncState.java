/*
 * Serializable carrier of a sheet's node id and a flag saying whether save points are enabled,
 * copied to and from the core type by VBOSheetSyncStateConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSheetSyncState implements Serializable,ITLObject
{
	static final long serialVersionUID = -5792312386906323015L;
	public VNodeId m_NodeId;
	public boolean m_isSavePointsEnabled;
	
	public VBOSheetSyncState() {}
	public VBOSheetSyncState(VNodeId m_NodeId,boolean m_isSavePointsEnabled)
	{
		this.m_NodeId = m_NodeId;
		this.m_isSavePointsEnabled = m_isSavePointsEnabled;
	}
	
  
}
