/*
 * CORBA struct for the IDL VTime. It holds three byte fields for hours, minutes and seconds and a
 * short for milliseconds, set directly or through the all-fields constructor.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.portable.IDLEntity;

public final class VTime implements IDLEntity {
  private static final String _ob_id = "IDL:ariscommon/VTime:1.0";

  public byte m_byHours;
  public byte m_byMinutes;
  public byte m_bySeconds;
  public short m_shMilliSeconds;

  public VTime() {
  }

  public VTime(byte m_byHours, byte m_byMinutes, byte m_bySeconds, short m_shMilliSeconds) {
    this.m_byHours = m_byHours;
    this.m_byMinutes = m_byMinutes;
    this.m_bySeconds = m_bySeconds;
    this.m_shMilliSeconds = m_shMilliSeconds;
  }

}
