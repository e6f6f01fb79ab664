/*
 * Serializable record pairing a sheet's node ID with a save point flag, returned in arrays by
 * IBOCubeBI.getSyncStates.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetSyncState implements Serializable, ICLObject
{
	static final long serialVersionUID = 3841641458991862349L;

	public VNodeId m_NodeId;

	public boolean m_isSavePointsEnabled;

	public VBOSheetSyncState()
	{

	}

	/**
	 * Stores both arguments as given; the no-arg constructor leaves m_NodeId null and the flag
	 * false.
	 */
	public VBOSheetSyncState(final VNodeId nodeId, final boolean isSavePointsEnabled)
	{
		m_NodeId = nodeId;
		m_isSavePointsEnabled = isSavePointsEnabled;
	}

	public String _getCLID()
	{
		return "IDL:bocube/VBOSheetSyncState:1.0";
	}
}
