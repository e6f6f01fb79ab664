package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimStep implements Serializable, ITLObject {
    static final long serialVersionUID = -3983205635216869775L;
    public String m_TokenID;
    public String m_SourceID;
    public String m_TargetID;
    public double m_currentSimulationTime;
    public boolean m_isTimeStep;
    public VSimCumulStatMetaData[] m_CumulStatMetaDatas;
    public VSimCumulStatData[] m_CumulStatDatas;
    public VSimDetailStatData[] m_DetailStatDatas;
    
    public VSimStep () {
    }
    
    public VSimStep (String m_TokenID, String m_SourceID, String m_TargetID, double m_currentSimulationTime, boolean m_isTimeStep, VSimCumulStatMetaData[] m_CumulStatMetaDatas, VSimCumulStatData[] m_CumulStatDatas, VSimDetailStatData[] m_DetailStatDatas) {
        this.m_TokenID = m_TokenID;
        this.m_SourceID = m_SourceID;
        this.m_TargetID = m_TargetID;
        this.m_currentSimulationTime = m_currentSimulationTime;
        this.m_isTimeStep = m_isTimeStep;
        this.m_CumulStatMetaDatas = m_CumulStatMetaDatas;
        this.m_CumulStatDatas = m_CumulStatDatas;
        this.m_DetailStatDatas = m_DetailStatDatas;
    }
}
