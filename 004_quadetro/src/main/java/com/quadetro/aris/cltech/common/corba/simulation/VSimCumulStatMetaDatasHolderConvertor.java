/*
 * Converts between this package's VSimCumulStatMetaDatasHolder and the core package class of the
 * same simple name, in both directions. Each conversion copies value through
 * VSimCumulStatMetaDataConvertor. A null single holder maps to null, but a null one- or
 * two-dimensional array maps to an empty array. Null elements inside a non-null array stay null.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimCumulStatMetaDatasHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder convert(VSimCumulStatMetaDatasHolder v) {
    if(v == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder t = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder();
    // The overload chosen follows the static type of v.value, so the array form of
    // VSimCumulStatMetaDataConvertor does the element-by-element copy.
    t.value = VSimCumulStatMetaDataConvertor.convert(v.value);
    return t;
  }

  public static VSimCumulStatMetaDatasHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder v) {
    if(v == null) {
      return null;
    }

    VSimCumulStatMetaDatasHolder t = new VSimCumulStatMetaDatasHolder();
    t.value = VSimCumulStatMetaDataConvertor.convert(v.value);
    return t;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[] convert(VSimCumulStatMetaDatasHolder[] v) {
    if(v == null) {
      // Returns a length-0 array instead of null, so callers can iterate the result without a null
      // check.
      return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[0];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[] t = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[v.length];

    for(int i = 0; i < v.length; ++i) {
      // Each element goes through the single-holder overload, so a null entry yields a null entry
      // at the same index.
      t[i] = VSimCumulStatMetaDatasHolderConvertor.convert(v[i]);
    }

    return t;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[][] convert(VSimCumulStatMetaDatasHolder[][] v) {
    if(v == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[][] t = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[v.length][];
    for(int i = 0; i < v.length; ++i) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
      // For example, {null, {h}} becomes {{}, {converted h}}.
      t[i] = convert(v[i]);
    }

    return t;
  }

  public static VSimCumulStatMetaDatasHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[] v) {
    if(v == null) {
      return new VSimCumulStatMetaDatasHolder[0];
    }

    VSimCumulStatMetaDatasHolder[] t = new VSimCumulStatMetaDatasHolder[v.length];
    for(int i = 0; i < v.length; ++i) {
      // Same per-element rule in the reverse direction: null entries stay null and all others are
      // rebuilt as new holders.
      t[i] = convert(v[i]);
    }

    return t;
  }

  public static VSimCumulStatMetaDatasHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[][] v) {
    if(v == null) {
      return new VSimCumulStatMetaDatasHolder[0][];
    }

    VSimCumulStatMetaDatasHolder[][] t = new VSimCumulStatMetaDatasHolder[v.length][];
    for(int i = 0; i < v.length; ++i) {
      // A null row becomes an empty row here as well, matching the forward direction.
      t[i] = convert(v[i]);
    }

    return t;
  }
}
