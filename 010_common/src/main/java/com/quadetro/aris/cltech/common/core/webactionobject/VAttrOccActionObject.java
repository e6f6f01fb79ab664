/*
 * Extends VActionObject directly, not VAttrDefActionObject, adding an attribute type number,
 * alignment, port, order number, flags, x and y offsets, a VPosition size, a rotation, and two
 * VActionObjectId references, m_Font and m_OccId.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrOccActionObject extends VActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 3690337686067904012L;

	public int m_iAttrTypeNum;

	public short m_shAlignment;

	public VActionObjectId m_Font;

	public short m_shPort;

	public short m_shOrderNum;

	public int m_iFlags;

	public VActionObjectId m_OccId;

	public int m_XOffset;

	public int m_YOffset;

	public VPosition m_size;

	public short m_rotation;

	public static String _CLID = "IDL:webactionobject/VAttrOccActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
