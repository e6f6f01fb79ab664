/*
 * Carries one CORBA struct describing a statistic: an id, a name, a list of header strings and
 * three integer counts or positions. VSimStatisticInfoHelper encodes the fields in declaration
 * order.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStatisticInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimStatisticInfo:1.0";
	public int m_Id;
	public String m_Name;
	public String[] m_Head;
	/**
	 * Held as a separate field and sent on its own, independent of m_Head's length.
	 */
	public int m_ColumnCount;
	public int m_OIDColumnPosition;
	public int m_ResourceCurrentlyNotInUseColumnPosition;

	public VSimStatisticInfo ()
	{
	}

	public VSimStatisticInfo (
		int m_Id,
		String m_Name,
		String[] m_Head,
		int m_ColumnCount,
		int m_OIDColumnPosition,
		int m_ResourceCurrentlyNotInUseColumnPosition
	)
	{
		this.m_Id = m_Id;
		this.m_Name = m_Name;
		this.m_Head = m_Head;
		this.m_ColumnCount = m_ColumnCount;
		this.m_OIDColumnPosition = m_OIDColumnPosition;
		this.m_ResourceCurrentlyNotInUseColumnPosition = m_ResourceCurrentlyNotInUseColumnPosition;
	}
}
