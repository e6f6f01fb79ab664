/*
 * Converts VBOCockpitTreeNodeHolder objects between the core-package and ejb-package holder types,
 * singly and as one- or two-dimensional arrays. Each single conversion builds a new holder of the
 * target type and fills its value through VBOCockpitTreeNodeConvertor. A null holder is returned
 * as null.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

public class VBOCockpitTreeNodeHolderConvertor
{
  public static VBOCockpitTreeNodeHolder convert(
      com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder in)
  {
    if (in == null) {
      return null;
    }
    VBOCockpitTreeNodeHolder out = new VBOCockpitTreeNodeHolder();
    // A null value stays null because the node convertor returns null for null input; otherwise
    // the node follows that convertor's CLID rules.
    out.value = VBOCockpitTreeNodeConvertor.convert(in.value);
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder convert(
      VBOCockpitTreeNodeHolder in)
  {
    if (in == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder out = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder();
    out.value = VBOCockpitTreeNodeConvertor.convert(in.value);
    return out;
  }

  public static VBOCockpitTreeNodeHolder[] convert(
      com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[] in)
  {
    if (in == null) {
      // A null array gives an empty array rather than null, and a null element comes back as a
      // null holder.
      return new VBOCockpitTreeNodeHolder[0];
    }
    VBOCockpitTreeNodeHolder[] out = new VBOCockpitTreeNodeHolder[in.
        length];
    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static VBOCockpitTreeNodeHolder[][] convert(
      com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[][] in)
  {
    if (in == null) {
      // A null outer array gives a zero-length array; each row uses the one-dimensional overload,
      // so a null row becomes an empty row.
      return new VBOCockpitTreeNodeHolder[0][0];
    }
    VBOCockpitTreeNodeHolder[][] out = new VBOCockpitTreeNodeHolder[in.
        length][];
    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[] convert(
      VBOCockpitTreeNodeHolder[] in)
  {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[0];
    }
    com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[] out = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[in.
        length];
    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[][] convert(
      VBOCockpitTreeNodeHolder[][] in) {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[][] out = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[in.
        length][];
    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }
}
