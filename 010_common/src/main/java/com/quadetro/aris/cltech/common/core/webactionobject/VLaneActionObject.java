/*
 * Adds to VAttrDefObjectActionObject a VActionObjectId m_ModelId, a VPen and a VBrush, two int
 * borders, a short orientation and an int type number; nothing here ties the start and end borders
 * to each other, so callers set both directly.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VLaneActionObject extends VAttrDefObjectActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 8668675430386573363L;

	public VActionObjectId m_ModelId;

	public VPen m_Pen;

	public VBrush m_Brush;

	public int m_iStartBorder;

	public int m_iEndBorder;

	public short m_shOrientation;

	public int m_iTypeNum;

	public static String _CLID = "IDL:webactionobject/VLaneActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
