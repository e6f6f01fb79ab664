/*
 * Serializable record of a sheet's node ID, name and access rights, returned in arrays by
 * IBOCubeBI.getSheets.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheet implements Serializable, ICLObject
{
	static final long serialVersionUID = -8859838842765932935L;

	public VNodeId m_NodeId;

	public String m_Name;

	public int m_accessRights;

	public VBOSheet()
	{

	}

	/**
	 * Copies each argument straight into its field; the no-arg constructor leaves them null or
	 * zero.
	 */
	public VBOSheet(final VNodeId nodeId, final String name, final int accessRights)
	{
		m_NodeId = nodeId;
		m_Name = name;
		m_accessRights = accessRights;
	}

	public String _getCLID()
	{
		return "IDL:bocube/VBOSheet:1.0";
	}
}
