/*
 * Converts holders of VErrorMessages lists between this package's CORBA-side type and the
 * core-side type, in both directions, for single holders, arrays and two-dimensional arrays.
 * Overload resolution on the argument's static type picks the direction, and the held array is
 * handed to VErrorMessagesConvertor. A null holder maps to null and a null array maps to an empty
 * array. The nested forms call the flatter overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VErrorMessagesList_tHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder convert(VErrorMessagesList_tHolder p) {
    if (p == null) {
      return null;
    }
    // A new holder is created for each non-null input, and only its value is converted.
    com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder r = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder();
    r.value = VErrorMessagesConvertor.convert(p.value);
    return r;
  }

  public static VErrorMessagesList_tHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder p) {
    if (p == null) {
      return null;
    }
    VErrorMessagesList_tHolder r = new VErrorMessagesList_tHolder();
    r.value = VErrorMessagesConvertor.convert(p.value);
    return r;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[] convert(VErrorMessagesList_tHolder[] p) {
    // Because this returns an empty array, a null row in the two-dimensional form becomes an empty
    // row: {null} converts to {{}}.
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[0];
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[] r = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[p.length];
    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }
    return r;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[][] convert(VErrorMessagesList_tHolder[][] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[][] r = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[p.length][];
    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }
    return r;
  }

  public static VErrorMessagesList_tHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[] p) {
    if (p == null) {
      return new VErrorMessagesList_tHolder[0];
    }
    VErrorMessagesList_tHolder[] r = new VErrorMessagesList_tHolder[p.length];
    for (int i = 0; i < p.length; i++) {
      // Null holders inside the array stay null, because the single-holder overload returns null
      // for them.
      r[i] = convert(p[i]);
    }
    return r;
  }

  public static VErrorMessagesList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[][] p) {
    if (p == null) {
      return new VErrorMessagesList_tHolder[0][];
    }
    VErrorMessagesList_tHolder[][] r = new VErrorMessagesList_tHolder[p.length][];
    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }
    return r;
  }
}
