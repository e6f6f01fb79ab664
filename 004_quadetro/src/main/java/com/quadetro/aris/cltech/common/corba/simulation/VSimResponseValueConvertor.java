/*
 * Copies VSimResponseValue objects between this CORBA package and the core simulation package, in
 * both directions, for single objects and for one- and two-dimensional arrays. Scalar and String
 * fields are assigned directly. The nested m_value is converted through StatValueConvertor. Array
 * overloads convert element by element through the next smaller overload.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimResponseValueConvertor
{
  /**
   * A null source maps to null. Every other source yields a new target, and its Strings are the
   * same instances as the source's.
   */
  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue convert(VSimResponseValue source)
  {
    if (source == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue();
    target.m_objectId = source.m_objectId;
    target.m_statId = source.m_statId;
    target.m_columnId = source.m_columnId;
    target.m_type = source.m_type;
    target.m_responseName = source.m_responseName;
    // m_value is the only field whose type differs between the packages, so it is the only one
    // converted rather than assigned.
    target.m_value = StatValueConvertor.convert(source.m_value);
    return target;
  }

  public static VSimResponseValue convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue source) {
    if (source == null) {
      return null;
    }
    VSimResponseValue target = new VSimResponseValue();
    target.m_objectId = source.m_objectId;
    target.m_statId = source.m_statId;
    target.m_columnId = source.m_columnId;
    target.m_type = source.m_type;
    target.m_responseName = source.m_responseName;
    target.m_value = StatValueConvertor.convert(source.m_value);
    return target;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[] convert(VSimResponseValue[] source) {
    if (source == null) {
      // A null array becomes an empty array, never null; null elements stay null through the
      // single-object overload.
      return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[0];
    }

    com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[] target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[][] convert(VSimResponseValue[][] source) {
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[0][];
    }

    // Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
    // {v}} becomes {{}, {v'}}.
    com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[][] target = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * Mirror of the CORBA-to-core array overload, with the same null and empty rules.
   */
  public static VSimResponseValue[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[] source) {
    if (source == null) {
      return new VSimResponseValue[0];
    }

    VSimResponseValue[] target = new VSimResponseValue[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }

  public static VSimResponseValue[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[][] source) {
    if (source == null) {
      return new VSimResponseValue[0][];
    }

    VSimResponseValue[][] target = new VSimResponseValue[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }

    return target;
  }
}
