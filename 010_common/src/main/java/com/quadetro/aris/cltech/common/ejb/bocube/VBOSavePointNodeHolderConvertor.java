/*
 * Converts holders of one save-point node between the ejb and core packages, for single holders,
 * arrays and two-dimensional arrays. Each single-holder conversion creates a new target holder and
 * converts its value through the static methods of VBOSavePointNodeConvertor. User-defined and
 * value-type convertors registered for the node's identifier therefore apply to the held node.
 * Array overloads map each element through the single-holder methods, and two-dimensional
 * overloads map each row through the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * A convertor class for structure type: VBOSavePointNodeHolder
 * Use methods of this class to convert
 * - a core structure type: VBOSavePointNodeHolder
 * to its delegate structure type and vice versa.
 */
public class VBOSavePointNodeHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder convert ( 
    VBOSavePointNodeHolder obj) {
    // A null holder gives null. A holder with a null value gives a new holder whose value is null,
    // because the node convertor returns null for null.
    if (obj == null) return null;
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder res = 
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder();
    res.value = VBOSavePointNodeConvertor.convert(obj.value);

    return res;
  }

  public static VBOSavePointNodeHolder convert ( 
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder obj) {
    if (obj == null) return null;
    VBOSavePointNodeHolder res = new VBOSavePointNodeHolder();
    res.value = VBOSavePointNodeConvertor.convert(obj.value);

    return res;
  }

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[] convert ( 
    VBOSavePointNodeHolder[] obj) {
    // A null array gives a zero-length array, and null holders inside it stay null.
    if (obj == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[0];
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[] res = 
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[obj.length];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[][] convert ( 
    VBOSavePointNodeHolder[][] obj) {
    // Each row goes through the one-dimensional overload, so a null row becomes a zero-length row.
    if (obj == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[0][];
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[][] res = 
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[obj.length][];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static VBOSavePointNodeHolder[] convert ( 
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[] obj) {
    // A null array gives an empty array here too, and the result keeps the input length.
    if (obj == null) return new VBOSavePointNodeHolder[0];
    VBOSavePointNodeHolder[] res = new VBOSavePointNodeHolder[obj.length];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static VBOSavePointNodeHolder[][] convert ( 
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[][] obj) {
    if (obj == null) return new VBOSavePointNodeHolder[0][];
    VBOSavePointNodeHolder[][] res = new VBOSavePointNodeHolder[obj.length][];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }
}
