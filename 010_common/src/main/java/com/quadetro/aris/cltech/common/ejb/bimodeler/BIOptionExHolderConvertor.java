/*
 * Converts BIOptionExHolder between this package and the core package, singly and as one- or
 * two-dimensional arrays. Each single conversion builds a fresh holder and passes the wrapped
 * value through BIOptionExConvertor. ARegistry is never consulted for the holder itself, but a
 * convertor registered for BIOptionEx still applies to the value.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class BIOptionExHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder convert(BIOptionExHolder obj) {
    if (obj == null)
      return null;
    com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder cObj = new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder();
    // A null value stays null, since BIOptionExConvertor returns null for null input.
    cObj.value = BIOptionExConvertor.convert(obj.value);
    return cObj;
  }

  public static BIOptionExHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder cObj) {
    if (cObj == null)
      return null;
    BIOptionExHolder obj = new BIOptionExHolder();
    obj.value = BIOptionExConvertor.convert(cObj.value);
    return obj;
  }

  /**
   * A null array gives an empty array, and null holders inside it stay null.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[] convert(BIOptionExHolder[] obj) {
    if (obj == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[0];
    com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[] cObj = 
      new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[obj.length];
    for (int i = 0; i < obj.length; i++) {
      cObj[i] = convert(obj[i]);
    }
    return cObj;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row turns into a zero-length row
   * rather than staying null.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[][] convert(BIOptionExHolder[][] obj) {
    if (obj == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[0][];
    com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[][] cObj = 
      new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      cObj[i] = convert(obj[i]);
    }
    return cObj;
  }

  public static BIOptionExHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[] cObj) {
    if (cObj == null)
      return new BIOptionExHolder[0];
    BIOptionExHolder[] obj = new BIOptionExHolder[cObj.length];
    for (int i = 0; i < cObj.length; i++) {
      obj[i] = convert(cObj[i]);
    }
    return obj;
  }

  /**
   * This mirrors the forward direction: {{h}, null} becomes {{h'}, {}}.
   */
  public static BIOptionExHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[][] cObj) {
    if (cObj == null)
      return new BIOptionExHolder[0][];
    BIOptionExHolder[][] obj = new BIOptionExHolder[cObj.length][];
    for (int i = 0; i < cObj.length; i++) {
      obj[i] = convert(cObj[i]);
    }
    return obj;
  }
}
