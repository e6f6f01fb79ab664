/*
 * Converts between this package's VSimDateHolder and the core package VSimDateHolder, copying
 * value through VSimDateConvertor. A null holder maps to null. A null one- or two-dimensional
 * array maps to an empty array, and null elements inside arrays are kept as null.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimDateHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder convert(VSimDateHolder v) {
    if(v == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder t = new com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder();
    // A null value stays null, because VSimDateConvertor returns null for a null VSimDate.
    t.value = VSimDateConvertor.convert(v.value);
    return t;
  }

  public static VSimDateHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder v) {
    if(v == null) {
      return null;
    }

    VSimDateHolder t = new VSimDateHolder();
    t.value = VSimDateConvertor.convert(v.value);
    return t;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder[] convert(VSimDateHolder[] v) {
    if(v == null) {
      // A null array gives a length-0 array, not null.
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder[0];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder[] t = new com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder[v.length];

    for(int i = 0; i < v.length; ++i) {
      t[i] = VSimDateHolderConvertor.convert(v[i]);
    }

    return t;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder[][] convert(VSimDateHolder[][] v) {
    if(v == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder[][] t = new com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder[v.length][];
    for(int i = 0; i < v.length; ++i) {
      // Rows use the one-dimensional overload, so a null row turns into an empty row.
      t[i] = convert(v[i]);
    }

    return t;
  }

  public static VSimDateHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder[] v) {
    if(v == null) {
      return new VSimDateHolder[0];
    }

    VSimDateHolder[] t = new VSimDateHolder[v.length];
    for(int i = 0; i < v.length; ++i) {
      // Null holders in the core array come back as null entries.
      t[i] = convert(v[i]);
    }

    return t;
  }

  public static VSimDateHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateHolder[][] v) {
    if(v == null) {
      return new VSimDateHolder[0][];
    }

    VSimDateHolder[][] t = new VSimDateHolder[v.length][];
    for(int i = 0; i < v.length; ++i) {
      t[i] = convert(v[i]);
    }

    return t;
  }
}
