/*
 * Immutable record of one changed activity, holding a name and two identifiers, any of which may
 * be null. toString prints a null value as "<null>" so that missing fields stay visible.
 */
package com.quadetro.aris.common.xmlsoap.aris.outlinechanges;

public final class OutlineChange
{
	private final String m_strName;
	private final String m_aGuid;
	private final String m_eGuid;

	public OutlineChange(final String name, final String aGuid, final String eGuid)
	{
		m_strName = name;
		m_aGuid = aGuid;
		m_eGuid = eGuid;
	}

	public String getName()
	{
		return m_strName;
	}

	public String getGuid()
	{
		return m_aGuid;
	}

	public String getEPCGuid()
	{
		return m_eGuid;
	}

	public String toString()
	{
		return "Name: "+toString(m_strName)+" epcGuid: "+toString(m_eGuid)+" guid: "+toString(m_aGuid);
	}

	private static String toString(final String s)
	{
		return s != null
			   ? s
			   : "<null>";
	}
}
