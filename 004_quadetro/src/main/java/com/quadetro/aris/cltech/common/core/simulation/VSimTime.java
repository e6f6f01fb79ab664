/*
 * Represents a simulation time split into days, hours, minutes, seconds and milliseconds, tagged
 * with a fixed CLID for exchange.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimTime implements Serializable, ICLObject
{
  static final long serialVersionUID = -3003970934901153592L;
  public long m_shSimDays;
  public byte m_bySimHours;
  public byte m_bySimMinutes;
  public byte m_bySimSeconds;
  public short m_shSimMilliSeconds;

  public String _getCLID()
  {
    return "IDL:simulation/VSimTime:1.0";
  }

  public VSimTime()
  {
  }

  /**
   * Copies each part as given, with no range check or carrying between parts; the byte parts are
   * signed, so only values up to 127 fit in them.
   */
  public VSimTime(long days, byte hours, byte minutes, byte seconds, short milliSeconds)
  {
    m_shSimDays = days;
    m_bySimHours = hours;
    m_bySimMinutes = minutes;
    m_bySimSeconds = seconds;
    m_shSimMilliSeconds = milliSeconds;
  }
}
