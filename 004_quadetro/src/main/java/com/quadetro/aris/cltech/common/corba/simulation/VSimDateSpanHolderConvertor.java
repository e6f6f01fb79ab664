/*
 * Converts VSimDateSpanHolder objects in both directions between this package's CORBA-side class
 * and the core.simulation class of the same name. It handles single holders and one- and
 * two-dimensional arrays. Array overloads call the overload one level down for each element, so
 * every holder's wrapped value ends up passing through VSimDateSpanConvertor. A null holder maps
 * to null, while a null array maps to an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimDateSpanHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder convert(VSimDateSpanHolder in) {
    if (in == null)
      return null;

    com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder out = new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder();
    // A fresh holder is built on each side, so input and output never share the holder object;
    // only the wrapped value is handed to the other convertor.
    out.value = VSimDateSpanConvertor.convert(in.value);
    return out;
  }

  public static VSimDateSpanHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder in) {
    if (in == null)
      return null;

    VSimDateSpanHolder out = new VSimDateSpanHolder();
    out.value = VSimDateSpanConvertor.convert(in.value);
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder[] convert(VSimDateSpanHolder[] in) {
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder[0];

    // The output has the same length as the input, and a null slot stays null: {h, null} becomes
    // {converted h, null}.
    com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder[] out = new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder[in.length];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder[][] convert(VSimDateSpanHolder[][] in) {
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder[0][];

    // Only the outer dimension is allocated here. Each row comes from the one-dimensional
    // overload, so a null row becomes an empty array, not null.
    com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder[][] out = new com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder[in.length][];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static VSimDateSpanHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder[] in) {
    if (in == null)
      return new VSimDateSpanHolder[0];

    // Same element-by-element mapping as the other direction; null elements stay null.
    VSimDateSpanHolder[] out = new VSimDateSpanHolder[in.length];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

  public static VSimDateSpanHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDateSpanHolder[][] in) {
    if (in == null)
      return new VSimDateSpanHolder[0][];

    // Rows are filled by the one-dimensional overload, so a null row turns into a zero-length
    // array.
    VSimDateSpanHolder[][] out = new VSimDateSpanHolder[in.length][];
    for (int i = 0; i < out.length; i++)
      out[i] = convert(in[i]);

    return out;
  }

}
