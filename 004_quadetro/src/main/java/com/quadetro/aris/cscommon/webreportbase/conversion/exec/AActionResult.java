/*
 * Carries an action's numeric ID, its name and the object IDs it applies to, and returns them
 * through the IActionResult getters. The IOID constructor stores each ID's toString form, while
 * the String[] constructor keeps the caller's array as given.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.report.execution.result.IActionResult;

public class AActionResult implements IActionResult
{
	public String[] m_oid;
	public int m_nActionID;
	public String m_sAction;
	
	public String getAction()
	{
		return m_sAction;
	}
	public int getActionID()
	{
		return m_nActionID;
	}
	public String[] getOIDs()
	{
		return m_oid;
	}
	public AActionResult(int in_nID, String in_sAction, IOID[] oids)
	{
		m_nActionID = in_nID;
		m_sAction = in_sAction;
		m_oid = new String[oids.length];
		for (int i=0; i<oids.length; i++)
		{
			m_oid[i] = oids[i].toString();
		}
	}
	public AActionResult(int in_nID, String in_sAction, String[] oids)
	{
		m_nActionID = in_nID;
		m_sAction = in_sAction;
		m_oid = oids;
	}
}
