/*
 * A plain IDL struct carrying simulation run settings as public mutable fields. It is marshalled
 * field by field by VSimParametersHelper and copied to and from the core type by
 * VSimParametersConvertor.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class VSimParameters implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Holds the same repository id that VSimParametersHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:simulation/VSimParameters:1.0";
	public VSimStartEnd m_SimStartEnd;
	/**
	 * Marshalled as an IDL unsigned long long, so values past Long.MAX_VALUE show up here as
	 * negative.
	 */
	public long m_detailStatisticInterval;
	public long m_stepInterval;
	public boolean m_IsModelAnimated;
	/**
	 * The constructor stores the caller's array itself, not a copy.
	 */
	public int m_statisticIDs[];
	public String m_locale;
	
	public VSimParameters(){}
	
	public VSimParameters(VSimStartEnd m_SimStartEnd, long m_detailStatisticInterval, long m_stepInterval, boolean m_IsModelAnimated, int m_statisticIDs[], String m_locale)
	{
		this.m_SimStartEnd = m_SimStartEnd;
		this.m_detailStatisticInterval = m_detailStatisticInterval;
		this.m_stepInterval = m_stepInterval;
		this.m_IsModelAnimated = m_IsModelAnimated;
		this.m_statisticIDs = m_statisticIDs;
		this.m_locale = m_locale;
	}
}
