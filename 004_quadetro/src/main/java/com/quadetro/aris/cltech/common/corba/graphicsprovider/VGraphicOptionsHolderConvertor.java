/*
 * Copies VGraphicOptionsHolder objects between this package's class and the core package's class
 * of the same name. The wrapped value is converted field by field through
 * VGraphicOptionsConvertor. A null holder gives null, a null holder array gives an empty array,
 * and each array slot is converted through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

public class VGraphicOptionsHolderConvertor
{
  /**
   * A non-null input always yields a new holder, even when its value is null; that null value
   * stays null through VGraphicOptionsConvertor.
   */
  public static com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder convert(VGraphicOptionsHolder holder)
  {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder();
    result.value = VGraphicOptionsConvertor.convert(holder.value);
    return result;
  }
  
  public static VGraphicOptionsHolder convert(com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder holder)
  {
    if (holder == null) {
      return null;
    }
    VGraphicOptionsHolder result = new VGraphicOptionsHolder();
    result.value = VGraphicOptionsConvertor.convert(holder.value);
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder[] convert(VGraphicOptionsHolder[] holder)
  {
    // A null array yields a zero-length array, while null slots inside a non-null array stay null.
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder[0];
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder[] result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder[holder.length];
    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder[][] convert(VGraphicOptionsHolder[][] holder)
  {
    // Rows go through the one-dimensional overload, so a null row becomes an empty array: {{h},
    // null} becomes {{h'}, {}}.
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder[][] result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder[holder.length][];
    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }
    return result;
  }
  
  public static VGraphicOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder[] holder)
  {
    // Same null rules in the reverse direction.
    if (holder == null) {
      return new VGraphicOptionsHolder[0];
    }
    VGraphicOptionsHolder[] result = new VGraphicOptionsHolder[holder.length];
    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }
    return result;
  }
  
  public static VGraphicOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptionsHolder[][] holder)
  {
    // As above, null rows come back as zero-length rows.
    if (holder == null) {
      return new VGraphicOptionsHolder[0][];
    }
    VGraphicOptionsHolder[][] result = new VGraphicOptionsHolder[holder.length][];
    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }
    return result;
  }
}
