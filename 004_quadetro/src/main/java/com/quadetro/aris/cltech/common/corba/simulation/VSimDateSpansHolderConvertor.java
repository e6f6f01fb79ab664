/*
 * Converts VSimDateSpansHolder objects in both directions between the CORBA-side and
 * core.simulation classes, for single holders and for one- and two-dimensional arrays. A single
 * conversion builds a new holder and hands its wrapped span array to VSimDateSpanConvertor. Array
 * overloads map each element through the overload one level down. A null holder gives null, while
 * a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimDateSpansHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder convert(VSimDateSpansHolder in) {
    if (in == null)
      return null;

    com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder out = new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder();
    // On this side in.value is a VSimDateSpan array, so the array overload of
    // VSimDateSpanConvertor is the one chosen.
    out.value = VSimDateSpanConvertor.convert(in.value);
    return out;
  }

  public static VSimDateSpansHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder in) {
    if (in == null)
      return null;

    VSimDateSpansHolder out = new VSimDateSpansHolder();
    out.value = VSimDateSpanConvertor.convert(in.value);
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder[] convert(VSimDateSpansHolder[] in) {
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder[0];

    // Output length equals input length; null elements stay null in the same positions.
    com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder[] out = new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder[in.length];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder[][] convert(VSimDateSpansHolder[][] in) {
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder[0][];

    // Only the outer array is allocated; each row is produced by the one-dimensional overload,
    // which turns a null row into an empty array.
    com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder[][] out = new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder[in.length][];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static VSimDateSpansHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder[] in) {
    if (in == null)
      return new VSimDateSpansHolder[0];

    // Mirror of the loop above for the core-to-CORBA direction.
    VSimDateSpansHolder[] out = new VSimDateSpansHolder[in.length];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static VSimDateSpansHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateSpansHolder[][] in) {
    if (in == null)
      return new VSimDateSpansHolder[0][];

    // As in the other direction, a null row becomes a zero-length array rather than null.
    VSimDateSpansHolder[][] out = new VSimDateSpansHolder[in.length][];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

}
