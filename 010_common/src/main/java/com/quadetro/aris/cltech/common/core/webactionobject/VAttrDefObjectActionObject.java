/*
 * Base for VModelActionObject, VGroupActionObject, VLaneActionObject, VDefActionObject and similar
 * classes; it adds a VGUID, two VNodeId references and a boolean flag, all null or false until
 * assigned.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrDefObjectActionObject extends VActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 293405972441756430L;

	public VNodeId m_originalObject;

	public boolean m_isFakeObject;

	public VNodeId m_originalLanguage;

	public VGUID m_GUID;

	public static String _CLID = "IDL:webactionobject/VAttrDefObjectActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
