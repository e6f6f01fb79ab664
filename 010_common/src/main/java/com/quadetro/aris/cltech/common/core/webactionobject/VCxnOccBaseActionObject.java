/*
 * Shared base for VCxnOccActionObject and VExtCxnOccActionObject, adding a VPen, two
 * VActionObjectId references m_FromObjOccID and m_ToObjOccID, a VPosition array, a boolean access
 * flag and int flags.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VCxnOccBaseActionObject extends VConnectableOccActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -7255207758737265589L;

	public VPen m_Pen;

	public VActionObjectId m_FromObjOccID;

	public VActionObjectId m_ToObjOccID;

	/**
	 * A plain array, so its length fixes how many points the object carries; it is null until
	 * assigned.
	 */
	public VPosition[] m_Points;

	public boolean m_bHasAccess;

	public int m_iFlags;

	public static String _CLID = "IDL:webactionobject/VCxnOccBaseActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
