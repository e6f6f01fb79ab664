/*
 * Plain record for one simulation step: three wide-string identifiers, a simulation time, a
 * time-step flag and three statistics arrays. VSimStepHelper moves it to and from CORBA streams
 * field by field, in declaration order.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public final class VSimStep
        implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimStep:1.0";
    public java.lang.String m_TokenID = null;
    public java.lang.String m_SourceID = null;
    public java.lang.String m_TargetID = null;
    public double m_currentSimulationTime = (double)0;
    public boolean m_isTimeStep = false;
    public VSimCumulStatMetaData m_CumulStatMetaDatas[] = null;
    public VSimCumulStatData m_CumulStatDatas[] = null;
    public VSimDetailStatData m_DetailStatDatas[] = null;

    public VSimStep ()
    {
    }

    /**
     * Stores each argument as given, so the three arrays are shared with the caller rather than
     * copied. After the no-argument constructor, the fields keep their null or zero defaults until
     * assigned.
     */
    public VSimStep (java.lang.String _m_TokenID, java.lang.String _m_SourceID, java.lang.String _m_TargetID, double _m_currentSimulationTime, boolean _m_isTimeStep, VSimCumulStatMetaData[] _m_CumulStatMetaDatas, VSimCumulStatData[] _m_CumulStatDatas, VSimDetailStatData[] _m_DetailStatDatas)
    {
        m_TokenID = _m_TokenID;
        m_SourceID = _m_SourceID;
        m_TargetID = _m_TargetID;
        m_currentSimulationTime = _m_currentSimulationTime;
        m_isTimeStep = _m_isTimeStep;
        m_CumulStatMetaDatas = _m_CumulStatMetaDatas;
        m_CumulStatDatas = _m_CumulStatDatas;
        m_DetailStatDatas = _m_DetailStatDatas;
    }

}
