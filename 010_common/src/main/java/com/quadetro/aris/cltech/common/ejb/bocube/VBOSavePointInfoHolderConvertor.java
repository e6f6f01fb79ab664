/*
 * Converts holders of a single save-point info record between the ejb and core packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. Each single-holder conversion
 * creates a new holder of the target type and converts its value through
 * VBOSavePointInfoConvertor. A user-defined convertor registered there therefore also applies to
 * the held record. No registry lookup is made for the holder itself. Array overloads map each
 * element through the single-holder methods, and two-dimensional overloads map each row through
 * the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * A convertor class for structure type: VBOSavePointInfoHolder
 * Use methods of this class to convert
 * - a core structure type: VBOSavePointInfoHolder
 * to its delegate structure type and vice versa.
 */
public class VBOSavePointInfoHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder convert ( 
    VBOSavePointInfoHolder obj) {
    // A null holder gives null. A holder whose value is null gives a new holder with a null value,
    // because the record convertor returns null for null.
    if (obj == null) return null;
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder res = 
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder();
    res.value = VBOSavePointInfoConvertor.convert(obj.value);

    return res;
  }

  public static VBOSavePointInfoHolder convert ( 
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder obj) {
    // The result is always a fresh holder, so changing it does not replace the value in the source
    // holder.
    if (obj == null) return null;
    VBOSavePointInfoHolder res = new VBOSavePointInfoHolder();
    res.value = VBOSavePointInfoConvertor.convert(obj.value);

    return res;
  }

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[] convert ( 
    VBOSavePointInfoHolder[] obj) {
    // A null array gives a zero-length array, and null elements stay null in the result.
    if (obj == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[0];
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[] res = 
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[obj.length];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[][] convert ( 
    VBOSavePointInfoHolder[][] obj) {
    // Rows go through the one-dimensional overload, so a null row becomes a zero-length row.
    if (obj == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[][] res = 
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[obj.length][];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static VBOSavePointInfoHolder[] convert ( 
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[] obj) {
    // Same rule in the core-to-ejb direction: a null array becomes empty and each element is
    // converted on its own.
    if (obj == null) return new VBOSavePointInfoHolder[0];
    VBOSavePointInfoHolder[] res = new VBOSavePointInfoHolder[obj.length];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static VBOSavePointInfoHolder[][] convert ( 
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[][] obj) {
    if (obj == null) return new VBOSavePointInfoHolder[0][];
    VBOSavePointInfoHolder[][] res = new VBOSavePointInfoHolder[obj.length][];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }
}
