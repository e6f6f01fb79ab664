/*
 * Converts VSimDateSpan between this package and the core package in both directions. Each
 * endpoint goes through VSimDateConvertor. A null span maps to null, and a null one- or
 * two-dimensional array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimDateSpanConvertor {
  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan convert(VSimDateSpan v) {
    if(v == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan t = new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan();
    // The start and end dates are converted independently, so a null m_Start or m_End stays null
    // in the result.
    t.m_Start = VSimDateConvertor.convert(v.m_Start);
    t.m_End = VSimDateConvertor.convert(v.m_End);
    return t;
  }

  public static VSimDateSpan convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan v) {
    if(v == null) {
      return null;
    }

    VSimDateSpan t = new VSimDateSpan();
    t.m_Start = VSimDateConvertor.convert(v.m_Start);
    t.m_End = VSimDateConvertor.convert(v.m_End);
    return t;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan[] convert(VSimDateSpan[] v) {
    if(v == null) {
      // A null input array yields an empty array.
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan[0];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan[] t = new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan[v.length];

    for(int i = 0; i < v.length; ++i) {
      t[i] = VSimDateSpanConvertor.convert(v[i]);
    }

    return t;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan[][] convert(VSimDateSpan[][] v) {
    if(v == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan[0][];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan[][] t = new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan[v.length][];
    for(int i = 0; i < v.length; ++i) {
      // Rows go through the one-dimensional overload, so null rows become empty rows and null
      // spans inside rows stay null.
      t[i] = convert(v[i]);
    }

    return t;
  }

  public static VSimDateSpan[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan[] v) {
    if(v == null) {
      return new VSimDateSpan[0];
    }

    VSimDateSpan[] t = new VSimDateSpan[v.length];
    for(int i = 0; i < v.length; ++i) {
      t[i] = convert(v[i]);
    }

    return t;
  }

  public static VSimDateSpan[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan[][] v) {
    if(v == null) {
      return new VSimDateSpan[0][];
    }

    VSimDateSpan[][] t = new VSimDateSpan[v.length][];
    for(int i = 0; i < v.length; ++i) {
      t[i] = convert(v[i]);
    }

    return t;
  }
}
