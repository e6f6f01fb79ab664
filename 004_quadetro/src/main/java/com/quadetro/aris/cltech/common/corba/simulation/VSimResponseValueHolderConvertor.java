package com.quadetro.aris.cltech.common.corba.simulation;

/**
 * Converts between the CORBA and core holders. The wrapped value goes through
 * VSimResponseValueConvertor.
 */
public class VSimResponseValueHolderConvertor
{
  /**
   * A null holder yields null. A holder with a null value yields a holder with a null value.
   */
  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder convert(VSimResponseValueHolder source)
  {
    if (source == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder();
    target.value = VSimResponseValueConvertor.convert(source.value);
    return target;
  }

  public static VSimResponseValueHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder source) {
    if (source == null) {
      return null;
    }
    VSimResponseValueHolder target = new VSimResponseValueHolder();
    target.value = VSimResponseValueConvertor.convert(source.value);
    return target;
  }

  /**
   * A null array yields a zero-length array. Null elements stay null.
   */
  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[] convert(VSimResponseValueHolder[] source) {
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[0];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[] target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * Null rows become zero-length rows because the one-dimensional overload turns null into an
   * empty array.
   */
  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[][] convert(VSimResponseValueHolder[][] source) {
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[][] target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * Same null rules as the reverse direction.
   */
  public static VSimResponseValueHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[] source) {
    if (source == null) {
      return new VSimResponseValueHolder[0];
    }

    VSimResponseValueHolder[] target = new VSimResponseValueHolder[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  public static VSimResponseValueHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[][] source) {
    if (source == null) {
      return new VSimResponseValueHolder[0][];
    }

    VSimResponseValueHolder[][] target = new VSimResponseValueHolder[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }
}
