/*
 * Data struct for a period: a day count plus a VTime, moved over CORBA by VPeriodHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VPeriod implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Same repository id string that VPeriodHelper.id returns.
   */
  private static final java.lang.String _ob_id = "IDL:ariscommon/VPeriod:1.0";

  public int m_lDays;
  /**
   * A reference, so it is null after the no-argument constructor until it is set.
   */
  public com.quadetro.aris.cltech.common.corba.ariscommon.VTime m_Time;

  // constructors
  public VPeriod()
  {
  }

  public VPeriod
    (
      int m_lDays,
      com.quadetro.aris.cltech.common.corba.ariscommon.VTime m_Time
    )
  {
    this.m_lDays = m_lDays;
    this.m_Time = m_Time;
  }
}
