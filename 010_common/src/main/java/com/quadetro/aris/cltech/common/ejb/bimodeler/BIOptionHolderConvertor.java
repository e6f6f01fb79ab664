/*
 * Converts BIOptionHolder between this package and the core package, for single holders and for
 * one- and two-dimensional arrays. A new holder is always created, and its value is converted by
 * BIOptionConvertor. That call is where any convertor registered in ARegistry for BIOption takes
 * effect, since no lookup happens for the holder type.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class BIOptionHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder convert(BIOptionHolder obj) {
    if (obj == null)
      return null;
    com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder cObj = new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder();
    // A holder whose value is null converts to a holder with a null value, not to null.
    cObj.value = BIOptionConvertor.convert(obj.value);
    return cObj;
  }

  public static BIOptionHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder cObj) {
    if (cObj == null)
      return null;
    BIOptionHolder obj = new BIOptionHolder();
    obj.value = BIOptionConvertor.convert(cObj.value);
    return obj;
  }

  /**
   * A null array becomes a zero-length array, and null elements are kept as null.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[] convert(BIOptionHolder[] obj) {
    if (obj == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[0];
    com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[] cObj = 
      new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[obj.length];
    for (int i = 0; i < obj.length; i++) {
      cObj[i] = convert(obj[i]);
    }
    return cObj;
  }

  /**
   * Rows use the one-dimensional overload, so a null row becomes empty: {{h}, null} gives {{h'},
   * {}}.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[][] convert(BIOptionHolder[][] obj) {
    if (obj == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[0][];
    com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[][] cObj = 
      new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      cObj[i] = convert(obj[i]);
    }
    return cObj;
  }

  public static BIOptionHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[] cObj) {
    if (cObj == null)
      return new BIOptionHolder[0];
    BIOptionHolder[] obj = new BIOptionHolder[cObj.length];
    for (int i = 0; i < cObj.length; i++) {
      obj[i] = convert(cObj[i]);
    }
    return obj;
  }

  /**
   * This is the reverse of the two-dimensional overload above, with the same null-row-to-empty-row
   * behaviour.
   */
  public static BIOptionHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[][] cObj) {
    if (cObj == null)
      return new BIOptionHolder[0][];
    BIOptionHolder[][] obj = new BIOptionHolder[cObj.length][];
    for (int i = 0; i < cObj.length; i++) {
      obj[i] = convert(cObj[i]);
    }
    return obj;
  }
}
