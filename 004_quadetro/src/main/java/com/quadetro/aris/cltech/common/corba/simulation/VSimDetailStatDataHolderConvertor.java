/*
 * Converts VSimDetailStatDataHolder objects in both directions between the CORBA-side and
 * core.simulation classes, for single holders and one- and two-dimensional arrays. A single
 * conversion builds a new holder and passes its wrapped value to VSimDetailStatDataConvertor.
 * Array overloads map each element through the overload one level down. A null holder gives null,
 * and a null array gives an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimDetailStatDataHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder convert(VSimDetailStatDataHolder in) {
    if (in == null)
      return null;

    com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder out = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder();
    // The wrapped struct is converted by VSimDetailStatDataConvertor, which returns null for a
    // null value, so an empty holder stays empty.
    out.value = VSimDetailStatDataConvertor.convert(in.value);
    return out;
  }

  public static VSimDetailStatDataHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder in) {
    if (in == null)
      return null;

    VSimDetailStatDataHolder out = new VSimDetailStatDataHolder();
    out.value = VSimDetailStatDataConvertor.convert(in.value);
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder[] convert(VSimDetailStatDataHolder[] in) {
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder[0];

    // The output has the same length as the input, and a null holder stays null: {h, null} becomes
    // {converted h, null}.
    com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder[] out = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder[in.length];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder[][] convert(VSimDetailStatDataHolder[][] in) {
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder[0][];

    // Only the outer dimension is allocated. Each row comes from the one-dimensional overload, so
    // a null row becomes an empty array.
    com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder[][] out = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder[in.length][];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static VSimDetailStatDataHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder[] in) {
    if (in == null)
      return new VSimDetailStatDataHolder[0];

    // Mirror loop for the core-to-CORBA direction.
    VSimDetailStatDataHolder[] out = new VSimDetailStatDataHolder[in.length];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static VSimDetailStatDataHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDataHolder[][] in) {
    if (in == null)
      return new VSimDetailStatDataHolder[0][];

    // Rows are filled by the one-dimensional overload; null rows become zero-length arrays.
    VSimDetailStatDataHolder[][] out = new VSimDetailStatDataHolder[in.length][];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

}
