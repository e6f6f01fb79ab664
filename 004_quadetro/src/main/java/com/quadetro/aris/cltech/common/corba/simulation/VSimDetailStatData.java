/*
 * IDL struct carried over CORBA that pairs an integer statistics id with a two-dimensional
 * StatValue table; the helper and convertors set its public fields directly.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

final public class VSimDetailStatData implements IDLEntity {
  /**
   * Same repository id string that VSimDetailStatDataHelper.id() returns.
   */
  private static final String _ob_id = "IDL:simulation/VSimDetailStatData:1.0";

  public int m_StatsID;

  public StatValue[][] m_DetailStatData;

  public VSimDetailStatData() {
  }

  public VSimDetailStatData(int m_StatsID, StatValue[][] m_DetailStatData) {
    this.m_StatsID = m_StatsID;
    this.m_DetailStatData = m_DetailStatData;
  }
}
