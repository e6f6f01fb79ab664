/*
 * Describes one usage match: a name, a script ID, a line number and offset, the text of that line,
 * and a component ID. Fields are public and start as null or 0.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoFindUsageResult implements Serializable, ICLObject
{
	static final long serialVersionUID = -2429058919399312561L;

	public String m_sName;
	public String m_sScriptID;
	public int m_LineNumber;
	public int m_LineOffset;
	public String m_sLineText;
	public int m_ComponentId;

	public CoFindUsageResult()
	{
	}

	/**
	 * Arguments map to fields by position, with strings and ints interleaved; swapping two
	 * arguments of the same type still compiles, so callers must keep this order.
	 */
	public CoFindUsageResult( String sName, String sScriptID, int LineNumber,
		int LineOffset, String sLineText, int ComponentId )
	{
		m_sName = sName;
		m_sScriptID = sScriptID;
		m_LineNumber = LineNumber;
		m_LineOffset = LineOffset;
		m_sLineText = sLineText;
		m_ComponentId = ComponentId;
	}

	public String _getCLID()
	{
		return "IDL:scriptadmin/CoFindUsageResult:1.0";
	}
}
