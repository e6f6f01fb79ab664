/*
 * Serializable date-and-time value with an int year and byte month, day, hour, minute and second,
 * all held in public fields.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VSimDate
    implements java.io.Serializable, ITLObject
{
  //--- Constructors -----------------------------------------------------------
  public VSimDate() {
  }

  public VSimDate(int
      p_Year, byte
      p_Month, byte
      p_DayInMonth, byte
      p_Hour, byte
      p_Minute, byte
      p_Second) {
    // Values are stored as given, with no range or calendar check, so a day of 31 is kept whatever
    // the month; each byte field holds -128 to 127.
    m_Year = p_Year;
    m_Month = p_Month;
    m_DayInMonth = p_DayInMonth;
    m_Hour = p_Hour;
    m_Minute = p_Minute;
    m_Second = p_Second;
  }

  //--- Attributes -------------------------------------------------------------
  public int m_Year;
  public byte m_Month;
  public byte m_DayInMonth;
  public byte m_Hour;
  public byte m_Minute;
  public byte m_Second;

  //--- Serialization ----------------------------------------------------------
  static final long serialVersionUID = 7908769395826411929L;

}
