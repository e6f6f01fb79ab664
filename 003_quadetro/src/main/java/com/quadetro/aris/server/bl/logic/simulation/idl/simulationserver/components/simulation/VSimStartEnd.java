/*
 * Carries one CORBA struct value: a start date, an end date, a duration and a kind.
 * VSimStartEndHelper encodes and decodes these public fields in declaration order.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStartEnd
    implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimStartEnd:1.0";
	public VSimDate m_Start;
	public VSimDate m_End;
	/**
	 * Sent as an unsigned 64-bit CORBA value, so a wire value above Long.MAX_VALUE appears
	 * negative in this signed Java long.
	 */
	public long m_Duration;
	public VSimStartEndKind m_StartEndKind;

	public VSimStartEnd ()
	{
	}

	public VSimStartEnd (
		VSimDate m_Start,
		VSimDate m_End,
		long m_Duration,
		VSimStartEndKind m_StartEndKind
	)
	{
		this.m_Start = m_Start;
		this.m_End = m_End;
		this.m_Duration = m_Duration;
		this.m_StartEndKind = m_StartEndKind;
	}
}
