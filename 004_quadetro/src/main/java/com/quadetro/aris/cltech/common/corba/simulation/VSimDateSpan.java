/*
 * CORBA struct pairing a start and an end VSimDate.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public final class VSimDateSpan implements IDLEntity {
  /**
   * Same repository id as VSimDateSpanHelper.id().
   */
  private static final String _ob_id = "IDL:simulation/VSimDateSpan:1.0";
  public VSimDate m_Start;
  public VSimDate m_End;

  public VSimDateSpan() {
  }

  public VSimDateSpan(VSimDate m_Start, VSimDate m_End) {
    this.m_Start = m_Start;
    this.m_End = m_End;
  }
}
