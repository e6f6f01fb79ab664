/*
 * Converts VBODimensionNodeHolder objects between the core-package and ejb-package holder types,
 * singly and as one- or two-dimensional arrays. Each single conversion creates a new holder of the
 * target type and converts its value through VBODimensionNodeConvertor. A null holder converts to
 * null.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

public class VBODimensionNodeHolderConvertor
{
  public static VBODimensionNodeHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder in)
  {
    if (in == null) {
      return null;
    }
    VBODimensionNodeHolder out = new VBODimensionNodeHolder();
    // A null value stays null because VBODimensionNodeConvertor returns null for null; otherwise
    // the node is converted by its CLID rules.
    out.value = VBODimensionNodeConvertor.convert(in.value);
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder convert(VBODimensionNodeHolder in)
  {
    if (in == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder out = new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder();
    out.value = VBODimensionNodeConvertor.convert(in.value);
    return out;
  }

  public static VBODimensionNodeHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[] in)
  {
    // A null array gives an empty array rather than null; null elements become null holders.
    if (in == null) {
      return new VBODimensionNodeHolder[0];
    }
    VBODimensionNodeHolder[] out = new VBODimensionNodeHolder[in.
        length];
    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static VBODimensionNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[][] in)
  {
    // A null outer array gives a zero-length array; rows use the one-dimensional overload, so a
    // null row becomes an empty row.
    if (in == null) {
      return new VBODimensionNodeHolder[0][0];
    }
    VBODimensionNodeHolder[][] out = new VBODimensionNodeHolder[in.
        length][];
    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[] convert(VBODimensionNodeHolder[] in)
  {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[0];
    }
    com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[] out = new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[in.
                                                                                length];
    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[][] convert(VBODimensionNodeHolder[][] in)
  {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[][] out = new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[in.
                                                                               length][];
    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }
}
