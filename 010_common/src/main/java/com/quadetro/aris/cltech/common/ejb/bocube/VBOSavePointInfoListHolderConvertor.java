/*
 * Converts holders of an array of save-point info records between the ejb and core packages, for
 * single holders, arrays and two-dimensional arrays. Each single-holder conversion builds a new
 * target holder. It fills that holder by converting the held array through the array overload of
 * VBOSavePointInfoConvertor, which converts each record in turn. Array overloads of this class map
 * each holder through the single-holder methods, and two-dimensional ones map each row through the
 * one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * A convertor class for structure type: VBOSavePointInfoListHolder
 * Use methods of this class to convert
 * - a core structure type: VBOSavePointInfoListHolder
 * to its delegate structure type and vice versa.
 */
public class VBOSavePointInfoListHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder convert ( 
    VBOSavePointInfoListHolder obj) {
    // A null holder gives null. A holder whose array value is null gives a holder with a
    // zero-length array, because the array overload of VBOSavePointInfoConvertor turns null into
    // an empty array. For example, a holder with value null becomes a holder with value of length
    // 0.
    if (obj == null) return null;
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder res = 
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder();
    res.value = VBOSavePointInfoConvertor.convert(obj.value);

    return res;
  }

  public static VBOSavePointInfoListHolder convert ( 
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder obj) {
    // The same null-array rule holds in this direction, so the converted holder's value is never
    // null.
    if (obj == null) return null;
    VBOSavePointInfoListHolder res = new VBOSavePointInfoListHolder();
    res.value = VBOSavePointInfoConvertor.convert(obj.value);

    return res;
  }

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[] convert ( 
    VBOSavePointInfoListHolder[] obj) {
    // A null array gives a zero-length array, and null holders inside it stay null.
    if (obj == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[0];
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[] res = 
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[obj.length];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[][] convert ( 
    VBOSavePointInfoListHolder[][] obj) {
    // Each row goes through the one-dimensional overload, so a null row becomes a zero-length row.
    if (obj == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[0][];
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[][] res = 
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[obj.length][];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static VBOSavePointInfoListHolder[] convert ( 
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[] obj) {
    // A null array gives an empty array here too, and the result keeps the input length.
    if (obj == null) return new VBOSavePointInfoListHolder[0];
    VBOSavePointInfoListHolder[] res = new VBOSavePointInfoListHolder[obj.length];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static VBOSavePointInfoListHolder[][] convert ( 
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[][] obj) {
    if (obj == null) return new VBOSavePointInfoListHolder[0][];
    VBOSavePointInfoListHolder[][] res = new VBOSavePointInfoListHolder[obj.length][];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }
}
