package com.quadetro.aris.cltech.common.ejb.bomerge;

/**
 * Convertor class for stubs/proxies for values of type
 * VBODimensionPairListHolder.<br>
 * 
 */
public class VBODimensionPairListHolderConvertor {

  /**
   * Factory that converts a proxy class instance to a user type for each
   * element of the array.
   * @param pEntries
   * @return Converted array.
   */
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[] convert(
          VBODimensionPairListHolder[] pEntries) {
    // A null array yields an empty array, never null, in this and the other array overloads.
    if (pEntries == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[0];
    }
    // Order and length are kept: element i of the result comes from element i of the input.
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[] tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[pEntries.length];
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
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[][] convert(
          VBODimensionPairListHolder[][] pEntries) {
    if (pEntries == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[0][];
    }
    // Rows are converted by the one-dimensional overload, so a null row becomes an empty row
    // rather than null.
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[][] tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[pEntries.length][];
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
  public static VBODimensionPairListHolder[] convert(
          com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[] pEntries) {
    if (pEntries == null) {
      return new VBODimensionPairListHolder[0];
    }
    VBODimensionPairListHolder[] tmp = new VBODimensionPairListHolder[pEntries.length];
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
  public static VBODimensionPairListHolder[][] convert(
          com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[][] pEntries) {
    if (pEntries == null) {
      return new VBODimensionPairListHolder[0][];
    }
    VBODimensionPairListHolder[][] tmp = new VBODimensionPairListHolder[pEntries.length][];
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
  public static VBODimensionPairListHolder convert(
          com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder pEntry) {
    // A null holder maps to null, while null arrays map to empty arrays.
    if (pEntry == null) {
      return null;
    }
    VBODimensionPairListHolder tmp = new VBODimensionPairListHolder();
    // Here value is an array, so the array overload of VBODimensionPairConvertor is the one chosen
    // at compile time. The holder itself is always a new object.
    tmp.value = VBODimensionPairConvertor.convert(pEntry.value);
    return tmp;
  }

  /**
   * Factory that converts a proxy class instance to an instance of the
   * user type.
   * @param pEntry
   * @return Converted instance.
   */
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder convert(
          VBODimensionPairListHolder pEntry) {
    if (pEntry == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder();
    tmp.value = VBODimensionPairConvertor.convert(pEntry.value);
    return tmp;
  }
}
