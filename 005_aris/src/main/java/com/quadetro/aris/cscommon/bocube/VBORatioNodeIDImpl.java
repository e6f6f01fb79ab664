/*
 * Gives ratio node ids value equality on KPI id, sheet id and first subject id, with a hash code
 * built from the same three fields.
 */
package com.quadetro.aris.cscommon.bocube;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID;

/**
 * An impl class for VBORatioNodeID
 * 
 */
public class VBORatioNodeIDImpl extends VBORatioNodeID
{
	
	public boolean equals(Object obj)
	{
		if (obj==null || !(obj instanceof VBORatioNodeID))
			return false;

		VBORatioNodeID voi = (VBORatioNodeID)obj;

		// Subject ids after index 0 are ignored, a null field throws NullPointerException, and an
		// empty subject array throws ArrayIndexOutOfBoundsException.
		return m_kpiId.equals(voi.m_kpiId) && m_sheetId.equals(voi.m_sheetId) && m_subjectIds[0].equals(voi.m_subjectIds[0]);
	}
	
	public int hashCode()
	{
		return m_kpiId.hashCode() * m_sheetId.hashCode() * m_subjectIds[0].hashCode();
	}

}
