package com.quadetro.aris.cltech.common.ejb.bomerge;

/**
 * Convertor class for stubs/proxies for values of type
 * VBODimensionsHolder.<br>
 * 
 */
public class VBODimensionsHolderConvertor {

  /**
   * Factory that converts a proxy class instance to a user type for each
   * element of the array.
   * @param pEntries
   * @return Converted array.
   */
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[] convert(
          VBODimensionsHolder[] pEntries) {
    // A null array comes back empty, never null. Null elements map to null.
    if (pEntries == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[0];
    }
    // Index i of the result is always the conversion of index i of the input.
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[] tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[pEntries.length];
    for (int i = 0; i < pEntries.length; i++) {
      tmp[i] = convert(pEntries[i]);
    }
    return tmp;
  }

  /**
   * Factory that converts a proxy class instance to a user type for each
   * element of the array.
   * @param pEntries
   * @return Converted array.
   */
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[][] convert(
          VBODimensionsHolder[][] pEntries) {
    if (pEntries == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[0][];
    }
    // Only the outer level is allocated. Rows go through the one-dimensional overload, so a null
    // row becomes an empty row.
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[][] tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[pEntries.length][];
    for (int i = 0; i < pEntries.length; i++) {
      tmp[i] = convert(pEntries[i]);
    }
    return tmp;
  }

  /**
   * Factory that converts a user type instance to a proxy class for each
   * element of the array.
   * @param pEntries
   * @return Converted array.
   */
  public static VBODimensionsHolder[] convert(
          com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[] pEntries) {
    if (pEntries == null) {
      return new VBODimensionsHolder[0];
    }
    VBODimensionsHolder[] tmp = new VBODimensionsHolder[pEntries.length];
    for (int i = 0; i < pEntries.length; i++) {
      tmp[i] = convert(pEntries[i]);
    }
    return tmp;
  }

  /**
   * Factory that converts a user type instance to a proxy class for each
   * element of the array.
   * @param pEntries
   * @return Converted array.
   */
  public static VBODimensionsHolder[][] convert(
          com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[][] pEntries) {
    if (pEntries == null) {
      return new VBODimensionsHolder[0][];
    }
    VBODimensionsHolder[][] tmp = new VBODimensionsHolder[pEntries.length][];
    for (int i = 0; i < pEntries.length; i++) {
      tmp[i] = convert(pEntries[i]);
    }
    return tmp;
  }

  /**
   * Factory that converts a user type instance to an instance of the
   * proxy class.
   * @param pEntry
   * @return Converted instance.
   */
  public static VBODimensionsHolder convert(
          com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder pEntry) {
    // A null holder maps to null, unlike the array overloads.
    if (pEntry == null) {
      return null;
    }
    VBODimensionsHolder tmp = new VBODimensionsHolder();
    // This goes through VBODimensionsConvertor, so a user-defined convertor registered for
    // VBODimensions applies inside holders too.
    tmp.value = VBODimensionsConvertor.convert(pEntry.value);
    return tmp;
  }

  /**
   * Factory that converts a proxy class instance to an instance of the
   * user type.
   * @param pEntry
   * @return Converted instance.
   */
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder convert(
          VBODimensionsHolder pEntry) {
    if (pEntry == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder();
    tmp.value = VBODimensionsConvertor.convert(pEntry.value);
    return tmp;
  }
}
