/*
 * Copies VSimResponse holders between this CORBA package and the core simulation package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each single-holder
 * conversion makes a new holder and converts its value with VSimResponseConvertor. The array
 * overloads call the single or one-dimensional overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimResponseHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder convert(VSimResponseHolder source)
  {
    // A null holder maps to null, unlike a null array, which maps to an empty one.
    if (source == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder();
    target.value = VSimResponseConvertor.convert(source.value);
    return target;
  }

  public static VSimResponseHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder source) {
    if (source == null) {
      return null;
    }
    VSimResponseHolder target = new VSimResponseHolder();
    target.value = VSimResponseConvertor.convert(source.value);
    return target;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[] convert(VSimResponseHolder[] source) {
    // A null array yields an empty array, so callers never get null back; null elements stay null
    // because the single-holder overload returns null for them.
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[0];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[] target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[][] convert(VSimResponseHolder[][] source) {
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[0][];
    }

    // Only the outer dimension is allocated here; each row is converted through the
    // one-dimensional overload, so a null row becomes an empty row, e.g. {null, {h}} becomes {{},
    // {h'}}.
    com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[][] target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * Mirror of the core-to-CORBA array overload, with the same null and empty rules.
   */
  public static VSimResponseHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[] source) {
    if (source == null) {
      return new VSimResponseHolder[0];
    }

    VSimResponseHolder[] target = new VSimResponseHolder[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  public static VSimResponseHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[][] source) {
    if (source == null) {
      return new VSimResponseHolder[0][];
    }

    VSimResponseHolder[][] target = new VSimResponseHolder[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }
}
