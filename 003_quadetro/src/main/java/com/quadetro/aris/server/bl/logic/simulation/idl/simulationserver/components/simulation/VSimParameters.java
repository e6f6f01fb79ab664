/*
 * Carries simulation run settings: a start/end struct, two intervals, an animation flag, an array
 * of statistic IDs and a locale. VSimParametersHelper marshals them field by field in this order.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimParameters
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimParameters:1.0";
	public VSimStartEnd m_SimStartEnd;
	/**
	 * Sent as an IDL unsigned long long held in a Java long, so wire values above Long.MAX_VALUE
	 * appear negative here; the same holds for m_stepInterval.
	 */
	public long m_detailStatisticInterval;
	public long m_stepInterval;
	public boolean m_IsModelAnimated;
	public int m_statisticIDs[];
	public String m_locale;

	public VSimParameters()
	{
	} // ctor

	public VSimParameters (VSimStartEnd m_SimStartEnd, long m_detailStatisticInterval, long m_stepInterval, boolean m_IsModelAnimated, int[] m_statisticIDs, String m_locale)
	{
		this.m_SimStartEnd = m_SimStartEnd;
		this.m_detailStatisticInterval = m_detailStatisticInterval;
		this.m_stepInterval = m_stepInterval;
		this.m_IsModelAnimated = m_IsModelAnimated;
		this.m_statisticIDs = m_statisticIDs;
		this.m_locale = m_locale;
	} // ctor
} // class VSimParameters
