/*
 * Converts VSimDetailStatData objects in both directions between the CORBA-side and
 * core.simulation classes, for single objects and one- and two-dimensional arrays. A single
 * conversion copies m_StatsID as is and passes the StatValue table through StatValueConvertor.
 * Array overloads map each element through the overload one level down. A null object gives null,
 * and a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimDetailStatDataConvertor {
  public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData convert(VSimDetailStatData in) {
    if (in == null)
      return null;

    com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData out = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData();
    // The id is a primitive int and is copied directly; only the table needs a convertor.
    out.m_StatsID = in.m_StatsID;
    // The field is a StatValue[][] on this side, so StatValueConvertor's two-dimensional overload
    // is the one applied.
    out.m_DetailStatData = StatValueConvertor.convert(in.m_DetailStatData);
    return out;
  }

  public static VSimDetailStatData convert(com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData in) {
    if (in == null)
      return null;

    VSimDetailStatData out = new VSimDetailStatData();
    out.m_StatsID = in.m_StatsID;
    out.m_DetailStatData = StatValueConvertor.convert(in.m_DetailStatData);
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[] convert(VSimDetailStatData[] in) {
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[0];

    // Same length as the input, converted element by element; null entries stay null.
    com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[] out = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[in.length];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[][] convert(VSimDetailStatData[][] in) {
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[0][];

    // Rows come from the one-dimensional overload, so a null row becomes an empty array.
    com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[][] out = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[in.length][];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static VSimDetailStatData[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[] in) {
    if (in == null)
      return new VSimDetailStatData[0];

    // Mirror loop for the core-to-CORBA direction.
    VSimDetailStatData[] out = new VSimDetailStatData[in.length];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static VSimDetailStatData[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[][] in) {
    if (in == null)
      return new VSimDetailStatData[0][];

    // Outer array only; each row is filled by the one-dimensional overload.
    VSimDetailStatData[][] out = new VSimDetailStatData[in.length][];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

}
