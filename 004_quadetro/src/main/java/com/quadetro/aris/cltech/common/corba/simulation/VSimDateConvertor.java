/*
 * Copies VSimDate field by field between this package and the core package class of the same name,
 * in either direction. Arrays and two-dimensional arrays are converted element by element. A null
 * single value maps to null, while a null array maps to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimDateConvertor {
  public static com.quadetro.aris.cltech.common.core.simulation.VSimDate convert(VSimDate v) {
    if(v == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimDate t = new com.quadetro.aris.cltech.common.core.simulation.VSimDate();
    // Each of the six fields is assigned one to one, so no range check or normalisation happens
    // during conversion.
    t.m_Year = v.m_Year;
    t.m_Month = v.m_Month;
    t.m_DayInMonth = v.m_DayInMonth;
    t.m_Hour = v.m_Hour;
    t.m_Minute = v.m_Minute;
    t.m_Second = v.m_Second;
    return t;
  }

  public static VSimDate convert(com.quadetro.aris.cltech.common.core.simulation.VSimDate v) {
    if(v == null) {
      return null;
    }

    VSimDate t = new VSimDate();
    t.m_Year = v.m_Year;
    t.m_Month = v.m_Month;
    t.m_DayInMonth = v.m_DayInMonth;
    t.m_Hour = v.m_Hour;
    t.m_Minute = v.m_Minute;
    t.m_Second = v.m_Second;
    return t;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDate[] convert(VSimDate[] v) {
    if(v == null) {
      // A null input array yields an empty array, not null.
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDate[0];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimDate[] t = new com.quadetro.aris.cltech.common.core.simulation.VSimDate[v.length];

    for(int i = 0; i < v.length; ++i) {
      t[i] = VSimDateConvertor.convert(v[i]);
    }

    return t;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDate[][] convert(VSimDate[][] v) {
    if(v == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDate[0][];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimDate[][] t = new com.quadetro.aris.cltech.common.core.simulation.VSimDate[v.length][];
    for(int i = 0; i < v.length; ++i) {
      // Rows convert through the one-dimensional overload. For example, {{d1, null}, null} becomes
      // {{c1, null}, {}}, where c1 is d1 converted.
      t[i] = convert(v[i]);
    }

    return t;
  }

  public static VSimDate[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDate[] v) {
    if(v == null) {
      // Mirrors the forward direction: a null input gives an empty array of this package's type.
      return new VSimDate[0];
    }

    VSimDate[] t = new VSimDate[v.length];
    for(int i = 0; i < v.length; ++i) {
      t[i] = convert(v[i]);
    }

    return t;
  }

  public static VSimDate[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDate[][] v) {
    if(v == null) {
      return new VSimDate[0][];
    }

    VSimDate[][] t = new VSimDate[v.length][];
    for(int i = 0; i < v.length; ++i) {
      // A null row here also becomes an empty row rather than null.
      t[i] = convert(v[i]);
    }

    return t;
  }
}
