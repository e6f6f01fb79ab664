package com.quadetro.aris.cltech.common.ejb.bomerge;

/**
 * Convertor class for stubs/proxies for values of type
 * VBODimensionPairHolder.<br>
 * 
 */
public class VBODimensionPairHolderConvertor {

  /**
   * Factory that converts a proxy class instance to a user type for each
   * element of the array.
   * @param pEntries
   * @return Converted array.
   */
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[] convert(
          VBODimensionPairHolder[] pEntries) {
    // A null array comes back as an empty array, not null, so callers can loop over the result
    // without a check. Null elements inside a non-null array still map to null.
    if (pEntries == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[0];
    }
    // The result has the same length as the input, and index i always holds the conversion of
    // input index i.
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[] tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[pEntries.length];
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
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[][] convert(
          VBODimensionPairHolder[][] pEntries) {
    if (pEntries == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[0][];
    }
    // Only the outer level is allocated here. Each row goes through the one-dimensional overload,
    // so a null row becomes an empty row: {null, {a}} gives {{}, {a'}}.
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[][] tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[pEntries.length][];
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
  public static VBODimensionPairHolder[] convert(
          com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[] pEntries) {
    if (pEntries == null) {
      return new VBODimensionPairHolder[0];
    }
    VBODimensionPairHolder[] tmp = new VBODimensionPairHolder[pEntries.length];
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
  public static VBODimensionPairHolder[][] convert(
          com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[][] pEntries) {
    if (pEntries == null) {
      return new VBODimensionPairHolder[0][];
    }
    VBODimensionPairHolder[][] tmp = new VBODimensionPairHolder[pEntries.length][];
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
  public static VBODimensionPairHolder convert(
          com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder pEntry) {
    // A single null entry stays null, unlike the array overloads, which never return null.
    if (pEntry == null) {
      return null;
    }
    VBODimensionPairHolder tmp = new VBODimensionPairHolder();
    // A new holder is always built, and its one field goes through VBODimensionPairConvertor.
    tmp.value = VBODimensionPairConvertor.convert(pEntry.value);
    return tmp;
  }

  /**
   * Factory that converts a proxy class instance to an instance of the
   * user type.
   * @param pEntry
   * @return Converted instance.
   */
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder convert(
          VBODimensionPairHolder pEntry) {
    if (pEntry == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder();
    tmp.value = VBODimensionPairConvertor.convert(pEntry.value);
    return tmp;
  }
}
