/*
 * Shared base for VCxnDefActionObject and VExtCxnDefActionObject, adding an int type number, an
 * int access right, and three VActionObjectId references: m_FromObjDefID, m_ToObjDefID and
 * m_ParentGroupID.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VCxnDefBaseActionObject extends VConnectableDefActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 9220324164830353361L;

	public int m_iTypeNum;

	public VActionObjectId m_FromObjDefID;

	public VActionObjectId m_ToObjDefID;

	public int m_iAccessRight;

	public VActionObjectId m_ParentGroupID;

	public static String _CLID = "IDL:webactionobject/VCxnDefBaseActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
