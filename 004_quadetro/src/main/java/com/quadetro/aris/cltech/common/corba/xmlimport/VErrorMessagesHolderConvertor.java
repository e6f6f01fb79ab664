/*
 * Converts error-message holders between the CORBA-side type in this package and the core-side
 * type of the same name, in both directions, for single holders, arrays and two-dimensional
 * arrays. The static type of the argument picks the direction through overload resolution. Each
 * holder's value is handed to VErrorMessagesConvertor. A null holder maps to null, but a null
 * array maps to an empty array, so the array forms never return null.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VErrorMessagesHolderConvertor {

  public static VErrorMessagesHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder p) {
    if (p == null) {
      return null;
    }
    // A new holder is built for each non-null input; only the value inside it goes through
    // conversion.
    VErrorMessagesHolder r = new VErrorMessagesHolder();
    r.value = VErrorMessagesConvertor.convert(p.value);
    return r;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder convert(VErrorMessagesHolder p) {
    if (p == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder r = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder();
    r.value = VErrorMessagesConvertor.convert(p.value);
    return r;
  }

  public static VErrorMessagesHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[] p) {
    if (p == null) {
      // A null array yields a zero-length array rather than null. Null elements inside a non-null
      // array come back as null through the single-holder overload.
      return new VErrorMessagesHolder[0];
    }
    VErrorMessagesHolder[] r = new VErrorMessagesHolder[p.length];
    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }
    return r;
  }

  public static VErrorMessagesHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[][] p) {
    if (p == null) {
      return new VErrorMessagesHolder[0][];
    }
    VErrorMessagesHolder[][] r = new VErrorMessagesHolder[p.length][];
    for (int i = 0; i < p.length; i++) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {null, {h}} converts to {{}, {h'}}.
      r[i] = convert(p[i]);
    }
    return r;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[] convert(VErrorMessagesHolder[] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[0];
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[] r = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[p.length];
    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }
    return r;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[][] convert(VErrorMessagesHolder[][] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[][] r = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[p.length][];
    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }
    return r;
  }
}
