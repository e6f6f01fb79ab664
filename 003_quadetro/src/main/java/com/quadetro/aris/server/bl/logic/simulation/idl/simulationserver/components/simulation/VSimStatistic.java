/*
 * Carries one CORBA struct pairing an integer id with a name; VSimStatisticHelper encodes the id
 * first and the name second.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStatistic
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimStatistic:1.0";
	public int m_Id;
	public String m_Name;

	public VSimStatistic ()
	{
	}

	public VSimStatistic (
		int m_Id,
		String m_Name
	)
	{
		this.m_Id = m_Id;
		this.m_Name = m_Name;
	}
}
