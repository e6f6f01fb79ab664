/*
 * Holds a 32-bit id together with a two-dimensional StatValue table, which
 * VSimDetailStatDataHelper marshals id first. The constructor stores the table reference it is
 * given without copying it.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * IDL struct : VSimDetailStatData.
 */
public final class VSimDetailStatData implements org.omg.CORBA.portable.IDLEntity
{
    public  int m_StatsID;
    public  StatValue[][] m_DetailStatData;

    public  VSimDetailStatData(){}

    private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimDetailStatData:1.0";

    public  VSimDetailStatData (int _StatsID, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StatValue[][] _DetailStatData)
    {
        m_StatsID = _StatsID;
        m_DetailStatData = _DetailStatData;
    } // ctor

} // class VSimDetailStatData
