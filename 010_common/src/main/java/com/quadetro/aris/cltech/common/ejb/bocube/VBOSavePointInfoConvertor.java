/*
 * Converts save-point info records between the ejb-package VBOSavePointInfo and the core-package
 * type of the same name, in both directions, for single objects, arrays and two-dimensional
 * arrays. A single-object conversion first asks ARegistry for a user-defined convertor. If none is
 * registered, it builds a new target object, converts the node id through VNodeIdConvertor and
 * copies the sync flag by value. The array overloads pass each element to the single-object
 * methods, and the two-dimensional overloads pass each row to the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * A convertor class for structure type: VBOSavePointInfo
 * Use methods of this class to convert
 * - a core structure type: VBOSavePointInfo
 * to its delegate structure type and vice versa.
 */
public class VBOSavePointInfoConvertor {

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo convert ( 
    VBOSavePointInfo obj) {
    // A null record converts to null, not to an empty record. The array overloads rely on this, so
    // a null element stays null.
    if (obj == null) return null;
    // The lookup key is the ejb class name in both directions, so one registered convertor
    // receives both ejb and core objects and must return the matching type for the casts that
    // follow.
    IConvertor convertor = 
      ARegistry.getUserDefConvertor(VBOSavePointInfo.class.getName());
    if (convertor != null) {
      return (com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo)convertor.convert(obj);
    } else {    
      com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo res = 
        new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo();
      res.m_NodeId =
        VNodeIdConvertor.convert(obj.m_NodeId);
      res.m_isInSync =
        obj.m_isInSync;
      return res;
    }
  }

  public static VBOSavePointInfo convert (
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo obj) {
    if (obj == null) return null;
    IConvertor convertor = 
      ARegistry.getUserDefConvertor(VBOSavePointInfo.class.getName());
    // When a registered convertor returns an object that is not the ejb type, this cast throws
    // ClassCastException.
    if (convertor != null) {
      return (VBOSavePointInfo)convertor.convert(obj);
    } else {
      VBOSavePointInfo res = new VBOSavePointInfo();
      res.m_NodeId =
        VNodeIdConvertor.convert(obj.m_NodeId);
      res.m_isInSync =
        obj.m_isInSync;
      return res;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[] convert ( 
    VBOSavePointInfo[] obj) {
    // A null array gives a zero-length array rather than null, while null elements stay null. For
    // example, {a, null} becomes {convert(a), null}.
    if (obj == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[0];
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[] res = 
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[obj.length];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[][] convert ( 
    VBOSavePointInfo[][] obj) {
    // Each row goes through the one-dimensional overload, so a null row becomes a zero-length row
    // rather than null.
    if (obj == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[0][];
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[][] res = 
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[obj.length][];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static VBOSavePointInfo[] convert (
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[] obj) {
    // This mirrors the ejb-to-core array overload: a null array becomes an empty array, and the
    // result has the same length as the input.
    if (obj == null) return new VBOSavePointInfo[0];
    VBOSavePointInfo[] res = new VBOSavePointInfo[obj.length];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static VBOSavePointInfo[][] convert (
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[][] obj) {
    if (obj == null) return new VBOSavePointInfo[0][];
    VBOSavePointInfo[][] res = new VBOSavePointInfo[obj.length][];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }
}
