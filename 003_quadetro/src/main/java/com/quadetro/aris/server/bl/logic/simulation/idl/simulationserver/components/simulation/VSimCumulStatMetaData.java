/*
 * Data record pairing a statistics id with a string array. Both fields are public, and the
 * constructor stores the array reference it is given.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimCumulStatMetaData
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimCumulStatMetaData:1.0";

    public int m_StatsID;
    public String[] m_CumulStatMetaData;

    public VSimCumulStatMetaData()
    {
    }

    public VSimCumulStatMetaData
    (
        int m_StatsID,
        String[] m_CumulStatMetaData
    )
    {
        this.m_StatsID = m_StatsID;
        this.m_CumulStatMetaData = m_CumulStatMetaData;
    }

}
