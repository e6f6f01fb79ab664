/*
 * Serializable pair of a node ID and a sync flag, carried in VBORatioNode.m_dependentSavePoints.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSavePointInfo implements Serializable, ICLObject
{
	static final long serialVersionUID = -251606901148219427L;

	public VNodeId m_NodeId;

	public boolean m_isInSync;

	public VBOSavePointInfo()
	{

	}

	/**
	 * The no-arg form leaves m_NodeId null and m_isInSync false.
	 */
	public VBOSavePointInfo(final VNodeId nodeId, final boolean isInSync)
	{
		m_NodeId = nodeId;
		m_isInSync = isInSync;
	}

	public String _getCLID()
	{
		return "IDL:bocube/VBOSavePointInfo:1.0";
	}
}
