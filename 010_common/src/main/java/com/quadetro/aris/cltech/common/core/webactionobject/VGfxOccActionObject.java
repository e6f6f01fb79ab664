/*
 * Extends VHasUnionActionObject, inheriting m_ParentUnionId and m_iZOrder, and adds a byte array,
 * an int type number and two VPosition values for position and size; the object fields start as
 * null.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VGfxOccActionObject extends VHasUnionActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -8939467519909860018L;

	public byte[] m_Data;

	public int m_iTypeNum;

	public VPosition m_Position;

	public VPosition m_Size;

	public static String _CLID = "IDL:webactionobject/VGfxOccActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
