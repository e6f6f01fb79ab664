/*
 * Data record pairing a statistics id with a two-dimensional StatValue table, which
 * VSimCumulStatDataHelper reads and writes. The constructor stores the table reference it is
 * given.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimCumulStatData
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimCumulStatData:1.0";

    public int m_StatsID;
    public StatValue[][] m_CumulStatData;

    public VSimCumulStatData()
    {
    }

    public VSimCumulStatData
    (
        int m_StatsID,
        StatValue[][] m_CumulStatData
    )
    {
        this.m_StatsID = m_StatsID;
        this.m_CumulStatData = m_CumulStatData;
    }

}
