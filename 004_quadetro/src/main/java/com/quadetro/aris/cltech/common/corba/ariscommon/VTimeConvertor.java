/*
 * Copies time values field by field between the CORBA VTime and the core-package VTime, in both
 * directions, for single values, arrays and two-level arrays. The array overloads call the
 * single-value overload on each element, so a null element stays null. A null array becomes an
 * empty array, not null.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VTimeConvertor {
  public static com.quadetro.aris.cltech.common.core.ariscommon.VTime convert(VTime val) { 
    // A null value maps to null, unlike the array overloads, which never return null.
    if (val == null) return null;
    com.quadetro.aris.cltech.common.core.ariscommon.VTime _tmp_Value_ = new com.quadetro.aris.cltech.common.core.ariscommon.VTime();
    _tmp_Value_.m_byHours = val.m_byHours;
    _tmp_Value_.m_byMinutes = val.m_byMinutes;
    _tmp_Value_.m_bySeconds = val.m_bySeconds;
    _tmp_Value_.m_shMilliSeconds = val.m_shMilliSeconds;
    return _tmp_Value_;
  }
  public static VTime convert(com.quadetro.aris.cltech.common.core.ariscommon.VTime val) { 
    if (val == null) return null;
    VTime _tmp_Value_ = new VTime();
    _tmp_Value_.m_byHours = val.m_byHours;
    _tmp_Value_.m_byMinutes = val.m_byMinutes;
    _tmp_Value_.m_bySeconds = val.m_bySeconds;
    _tmp_Value_.m_shMilliSeconds = val.m_shMilliSeconds;
    return _tmp_Value_;
  }
  public static com.quadetro.aris.cltech.common.core.ariscommon.VTime[] convert(VTime[] val) {
    // A null array gives a zero-length array. The input {null, t} gives a length-2 array whose
    // first slot is null and whose second is a fresh copy of t.
    if (val == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VTime[0];
    com.quadetro.aris.cltech.common.core.ariscommon.VTime[] _tmp = new com.quadetro.aris.cltech.common.core.ariscommon.VTime[val.length];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }
  public static com.quadetro.aris.cltech.common.core.ariscommon.VTime[][] convert(VTime[][] val) {
    if (val == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VTime[0][];
    // Only the outer array is allocated here. Each row is built by the one-dimensional overload,
    // so a null row becomes an empty row.
    com.quadetro.aris.cltech.common.core.ariscommon.VTime[][] _tmp = new com.quadetro.aris.cltech.common.core.ariscommon.VTime[val.length][];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }
  public static VTime[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VTime[] val) {
    if (val == null) return new VTime[0];
    VTime[] _tmp = new VTime[val.length];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }
  /**
   * This is the reverse of the two-level form above and handles nulls the same way.
   */
  public static VTime[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VTime[][] val) {
    if (val == null) return new VTime[0][];
    VTime[][] _tmp = new VTime[val.length][];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }

}
