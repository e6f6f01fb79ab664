/*
 * Copies holders of VSimResponseValue arrays between this CORBA package and the core simulation
 * package, in both directions, for single holders and for one- and two-dimensional arrays of
 * holders. Each single-holder conversion converts the held array through the array overload of
 * VSimResponseValueConvertor. The outer array overloads then apply that conversion to each holder.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimResponseValuesHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder convert(VSimResponseValuesHolder source)
  {
    if (source == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder();
    // This call uses the array overload of VSimResponseValueConvertor, so a holder whose value is
    // null comes back holding an empty array, not null.
    target.value = VSimResponseValueConvertor.convert(source.value);
    return target;
  }

  public static VSimResponseValuesHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder source) {
    if (source == null) {
      return null;
    }
    VSimResponseValuesHolder target = new VSimResponseValuesHolder();
    target.value = VSimResponseValueConvertor.convert(source.value);
    return target;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[] convert(VSimResponseValuesHolder[] source) {
    // A null holder array yields an empty array; null holders inside it stay null.
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[0];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[] target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[][] convert(VSimResponseValuesHolder[][] source) {
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[0][];
    }

    // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
    // {null, {h}} becomes {{}, {h'}}.
    com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[][] target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * Mirror of the CORBA-to-core array overload, with the same null and empty rules.
   */
  public static VSimResponseValuesHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[] source) {
    if (source == null) {
      return new VSimResponseValuesHolder[0];
    }

    VSimResponseValuesHolder[] target = new VSimResponseValuesHolder[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  public static VSimResponseValuesHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[][] source) {
    if (source == null) {
      return new VSimResponseValuesHolder[0][];
    }

    VSimResponseValuesHolder[][] target = new VSimResponseValuesHolder[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }
}
