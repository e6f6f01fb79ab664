/*
 * Pairs an object ID with the statistic, column and type ints and the response name that
 * VSimResponse also carries, plus a StatValue. VSimResponseValueHelper marshals the fields in this
 * order.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimResponseValue
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimResponseValue:1.0";
	public String m_objectId;
	public int m_statId;
	public int m_columnId;
	public int m_type;
	public String m_responseName;
	public StatValue m_value;

	public VSimResponseValue()
	{
	} // ctor

	public VSimResponseValue (String m_objectId, int m_statId, int m_columnId, int m_type, String m_responseName, StatValue m_value)
	{
		this.m_objectId = m_objectId;
		this.m_statId = m_statId;
		this.m_columnId = m_columnId;
		this.m_type = m_type;
		this.m_responseName = m_responseName;
		this.m_value = m_value;
	} // ctor
} // class VSimResponseValue
