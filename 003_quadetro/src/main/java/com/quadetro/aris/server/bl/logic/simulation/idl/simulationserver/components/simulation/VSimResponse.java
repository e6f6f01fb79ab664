/*
 * Describes one response of a statistic: a statistic ID, a response name, a column ID and an int
 * m_type. VSimResponseHelper marshals these fields in this order.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimResponse
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimResponse:1.0";
	public int m_statId;
	public String m_responseName;
	public int m_columnId;
	public int m_type;

	public VSimResponse()
	{
	} // ctor

	public VSimResponse (int m_statId, String m_responseName, int m_columnId, int m_type)
	{
		this.m_statId = m_statId;
		this.m_responseName = m_responseName;
		this.m_columnId = m_columnId;
		this.m_type = m_type;
	} // ctor
} // class VSimResponse
