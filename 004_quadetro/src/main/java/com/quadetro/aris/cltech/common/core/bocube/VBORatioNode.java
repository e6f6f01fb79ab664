/*
 * Serializable ratio node record exchanged through IBOCubeBI. It has only a no-arg constructor, so
 * callers fill its public fields directly.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNode implements Serializable, ICLObject
{
	static final long serialVersionUID = -5000326871609758206L;

	public VBORatioNodeID m_ID;

	public VNodeId m_nodeId;

	public short m_operationCode;

	public short m_calcAccuracy;

	public short m_iTypeValue;

	public String m_sValue;

	public VRange m_range;

	public VRange[] m_nextNodes;

	public VBOSavePointInfo[] m_dependentSavePoints;

	public VBORatioNode()
	{

	}

	/**
	 * Subclasses declare their own _CLID and override this method too, because a static field is
	 * hidden, not overridden.
	 */
	public String _getCLID()
	{
		return _CLID;
	}
	
	public static String _CLID = "IDL:bocube/VBORatioNode:1.0";
	
	
}
