/*
 * Adds to VAttrDefObjectActionObject int flags, an item type, scale, print scale and grid size, a
 * background colour int, attribute handling, two radii, an access right, a parent group id, two
 * VGUIDs besides the inherited m_GUID, and a lock owner node.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VModelActionObject extends VAttrDefObjectActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -7666935590308403528L;

	public int m_iFlags;

	public int m_iItemType;

	/**
	 * Scale, print scale and grid size are shorts, so each is limited to the range -32768 to
	 * 32767.
	 */
	public short m_shScale;

	public short m_shPrintScale;

	public short m_shGridSize;

	public int m_iBackGroundColor;

	public int m_iAttrHandling;

	public VActionObjectId m_ParentGroupID;

	public int m_iArcRadius;

	public int m_iCurveRadius;

	public int m_iAccessRight;

	public VGUID m_template;

	public VGUID m_typeGUID;

	public VNodeId m_lockOwner;
	public static String _CLID = "IDL:webactionobject/VModelActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
