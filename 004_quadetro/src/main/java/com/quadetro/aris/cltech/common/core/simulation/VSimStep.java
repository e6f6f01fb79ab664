/*
 * Records one simulation step: a token moving from a source id to a target id at a given
 * simulation time, plus a flag marking a time step. It also holds three statistic arrays:
 * cumulative metadata, cumulative data and detail data. It travels as a serializable ICLObject
 * with a fixed CLID.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStep implements Serializable, ICLObject
{
  static final long serialVersionUID = -8291105321995684207L;
  public String m_TokenID;
  public String m_SourceID;
  public String m_TargetID;
  public double m_currentSimulationTime;
  public boolean m_isTimeStep;
  public VSimCumulStatMetaData[] m_CumulStatMetaDatas;
  public VSimCumulStatData[] m_CumulStatDatas;
  public VSimDetailStatData[] m_DetailStatDatas;

  public String _getCLID()
  {
    return "IDL:simulation/VSimStep:1.0";
  }

  public VSimStep()
  {
  }

  /**
   * Assigns the three statistic arrays by reference, so later changes the caller makes to those
   * arrays show up in this step.
   */
  public VSimStep(String tokenId, String sourceId, String targetId, double currentSimulationTime, boolean isTimeStep, VSimCumulStatMetaData[] cumulStatMetaDatas, 
      VSimCumulStatData[] cumulStatDatas, VSimDetailStatData[] detailStatDatas)
  {
    m_TokenID = tokenId;
    m_SourceID = sourceId;
    m_TargetID = targetId;
    m_currentSimulationTime = currentSimulationTime;
    m_isTimeStep = isTimeStep;
    m_CumulStatMetaDatas = cumulStatMetaDatas;
    m_CumulStatDatas = cumulStatDatas;
    m_DetailStatDatas = detailStatDatas;
  }
}
