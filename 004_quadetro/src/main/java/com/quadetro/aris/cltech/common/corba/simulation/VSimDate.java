/*
 * CORBA struct for a calendar date and time of day, with the year as a 32-bit int and each smaller
 * field as a single octet.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public final class VSimDate implements IDLEntity {
  /**
   * Holds the same repository id that VSimDateHelper.id() returns.
   */
  private static final String _ob_id = "IDL:simulation/VSimDate:1.0";
  public int m_Year;
  /**
   * Java bytes are signed, so an octet above 127 read from the wire shows up here as a negative
   * value.
   */
  public byte m_Month;
  public byte m_DayInMonth;
  public byte m_Hour;
  public byte m_Minute;
  public byte m_Second;

  public VSimDate() {
  }

  public VSimDate(int m_Year, byte m_Month, byte m_DayInMonth, byte m_Hour, byte m_Minute, byte m_Second) {
    this.m_Year = m_Year;
    this.m_Month = m_Month;
    this.m_DayInMonth = m_DayInMonth;
    this.m_Hour = m_Hour;
    this.m_Minute = m_Minute;
    this.m_Second = m_Second;
  }
}
