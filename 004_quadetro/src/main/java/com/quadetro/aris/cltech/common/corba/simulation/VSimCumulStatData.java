/*
 * Data struct pairing an int statistics id with a two-dimensional StatValue array; the no-arg
 * constructor leaves the array null and the id zero.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public final class VSimCumulStatData
	implements IDLEntity
{		
	private static final String _ob_id = "IDL:simulation/VSimCumulStatData:1.0";

	public int m_StatsID;
	public StatValue[][] m_CumulStatData;

	public VSimCumulStatData()
	{
	}

	public VSimCumulStatData (int _m_StatsID, StatValue[][] _m_CumulStatData)
	{
		this.m_StatsID = _m_StatsID;
		this.m_CumulStatData = _m_CumulStatData;
	}

}
