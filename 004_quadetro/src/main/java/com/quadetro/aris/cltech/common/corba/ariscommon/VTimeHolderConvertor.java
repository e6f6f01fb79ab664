/*
 * Converts VTime holders between the CORBA and core packages. Each conversion creates a fresh
 * holder of the target type and converts the held value through VTimeConvertor. The array and
 * two-level array overloads apply the single-holder conversion element by element.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VTimeHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder convert(VTimeHolder val) { 
    // A null holder maps to null. A holder whose value is null gives a new holder whose value is
    // also null.
    if (val == null) return null;
    com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder _tmp_Value_ = new com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder();
    _tmp_Value_.value = VTimeConvertor.convert(val.value);
    return _tmp_Value_;
  }
  public static VTimeHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder val) { 
    if (val == null) return null;
    VTimeHolder _tmp_Value_ = new VTimeHolder();
    _tmp_Value_.value = VTimeConvertor.convert(val.value);
    return _tmp_Value_;
  }
  public static com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder[] convert(VTimeHolder[] val) {
    // A null array returns an empty array, while null elements stay null in the result.
    if (val == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder[0];
    com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder[] _tmp = new com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder[val.length];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }
  public static com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder[][] convert(VTimeHolder[][] val) {
    // Rows go through the one-dimensional overload, so a null row becomes an empty row.
    if (val == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder[0][];
    com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder[][] _tmp = new com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder[val.length][];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }
  public static VTimeHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder[] val) {
    // This is the reverse of the array form above and handles nulls the same way.
    if (val == null) return new VTimeHolder[0];
    VTimeHolder[] _tmp = new VTimeHolder[val.length];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }
  public static VTimeHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VTimeHolder[][] val) {
    if (val == null) return new VTimeHolder[0][];
    VTimeHolder[][] _tmp = new VTimeHolder[val.length][];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }

}
