/*
 * Copies AControlValue between the CORBA struct in this package and the core webreportbase class
 * of the same name, in both directions, for single objects, arrays and two-level arrays. The array
 * overloads call the single-object overloads per element, and the two-level overloads call the
 * array overloads per row. A null object maps to null, while a null array or row maps to a
 * zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class AControlValueConvertor {

  /**
   * All nine fields are assigned directly. Primitives are copied by value, but the string, the
   * string array and the byte array are the same objects on both sides, so changing an element of
   * m_lstValues or m_aImageData on one side shows on the other.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.AControlValue convert(AControlValue corbaobj) {
    if (corbaobj == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webreportbase.AControlValue appobj = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValue();

    appobj.m_nIDControl = corbaobj.m_nIDControl;
    appobj.m_nUsedFields = corbaobj.m_nUsedFields;
    appobj.m_hwndItem = corbaobj.m_hwndItem;
    appobj.m_bEnabled = corbaobj.m_bEnabled;
    appobj.m_bHasFocus = corbaobj.m_bHasFocus;
    appobj.m_bVisible = corbaobj.m_bVisible;
    appobj.m_sValue = corbaobj.m_sValue;
    appobj.m_lstValues = corbaobj.m_lstValues;
    appobj.m_aImageData = corbaobj.m_aImageData;

    return appobj;
  }

  /**
   * Mirror of the method above, from core to CORBA, with the same sharing of the two arrays.
   */
  static public AControlValue convert(com.quadetro.aris.cltech.common.core.webreportbase.AControlValue appobj) {
    if (appobj == null) {
      return null;
    }

    AControlValue corbaobj = new AControlValue();

    corbaobj.m_nIDControl = appobj.m_nIDControl;
    corbaobj.m_nUsedFields = appobj.m_nUsedFields;
    corbaobj.m_hwndItem = appobj.m_hwndItem;
    corbaobj.m_bEnabled = appobj.m_bEnabled;
    corbaobj.m_bHasFocus = appobj.m_bHasFocus;
    corbaobj.m_bVisible = appobj.m_bVisible;
    corbaobj.m_sValue = appobj.m_sValue;
    corbaobj.m_lstValues = appobj.m_lstValues;
    corbaobj.m_aImageData = appobj.m_aImageData;

    return corbaobj;
  }

  /**
   * Keeps length and order, and null elements stay null.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[] convert(AControlValue[] corbaobj) {
    if (corbaobj == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[0];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[] appobj = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[corbaobj.length];

    for (int i = 0; i < corbaobj.length; i++) {
      appobj[i] = convert(corbaobj[i]);
    }

    return appobj;
  }

  /**
   * Rows go through the one-level overload, so input {{v}, null} yields {{v'}, {}}.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[][] convert(AControlValue[][] corbaobj) {
    if (corbaobj == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[0][];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[][] appobj = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[corbaobj.length][];

    for (int i = 0; i < corbaobj.length; i++) {
      appobj[i] = convert(corbaobj[i]);
    }

    return appobj;
  }

  /**
   * Same element-by-element rule in the core-to-CORBA direction.
   */
  static public AControlValue[] convert(com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[] appobj) {
    if (appobj == null) {
    return new AControlValue[0];
    }

    AControlValue[] corbaobj = new AControlValue[appobj.length];

    for (int i = 0; i < appobj.length; i++) {
      corbaobj[i] = convert(appobj[i]);
    }

    return corbaobj;
  }

  static public AControlValue[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.AControlValue[][] appobj) {
    if (appobj == null) {
    return new AControlValue[0][];
    }

    AControlValue[][] corbaobj = new AControlValue[appobj.length][];

    for (int i = 0; i < appobj.length; i++) {
      corbaobj[i] = convert(appobj[i]);
    }

    return corbaobj;
  }
}
