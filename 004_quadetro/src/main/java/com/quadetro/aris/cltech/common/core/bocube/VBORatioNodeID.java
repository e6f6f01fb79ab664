/*
 * Serializable key naming a ratio node by a sheet, a list of subject IDs and a KPI. It is passed
 * to the ID-based lookups of IBOCubeBI.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeID implements Serializable, ICLObject
{
	static final long serialVersionUID = -1823267224448805070L;

	public VNodeId m_sheetId;

	public VNodeId[] m_subjectIds;

	public VNodeId m_kpiId;

	public VBORatioNodeID()
	{

	}
			
	public String _getCLID()
	{
		return _CLID;
	}
	
	public static String _CLID = "IDL:bocube/VBORatioNodeID:1.0";

}
