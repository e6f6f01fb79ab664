/*
 * Sits between VDefActionObject and VCxnDefBaseActionObject, adding int m_iReorgFlags, the boolean
 * m_isCompletelyUmlLoaded and a VNodeId array, m_assignedModelIDs, that stays null until assigned.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VConnectableDefActionObject extends VDefActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 8013074993696305594L;

	public int m_iReorgFlags;

	public boolean m_isCompletelyUmlLoaded;

	public VNodeId[] m_assignedModelIDs;

	public static String _CLID = "IDL:webactionobject/VConnectableDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
