/*
 * Copies ABreakpointInformation values between the CORBA struct in this package and the core
 * webreportbase class of the same name, in both directions, for single objects, arrays and
 * two-level arrays. The array overloads call the single-object overloads element by element, and
 * the two-level overloads call the array overloads row by row. A null object maps to null, while a
 * null array maps to an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class ABreakpointInformationConvertor {

  /**
   * Builds a new core object and assigns both fields by reference, so the result shares the same
   * m_aLineNumbers array as the input, and writing into one shows in the other.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation convert(ABreakpointInformation corbaobj) {
    if (corbaobj == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation appobj = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation();

    appobj.m_sFileName = corbaobj.m_sFileName;
    appobj.m_aLineNumbers = corbaobj.m_aLineNumbers;

    return appobj;
  }

  /**
   * Mirror of the method above, from core object to CORBA struct, with the same shared-array
   * behaviour.
   */
  static public ABreakpointInformation convert(com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation appobj) {
    if (appobj == null) {
      return null;
    }

    ABreakpointInformation corbaobj = new ABreakpointInformation();

    corbaobj.m_sFileName = appobj.m_sFileName;
    corbaobj.m_aLineNumbers = appobj.m_aLineNumbers;

    return corbaobj;
  }

  /**
   * Keeps length and order, and null elements stay null; for example, a three-element input with
   * null at index 1 gives three results with null at index 1.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[] convert(ABreakpointInformation[] corbaobj) {
    if (corbaobj == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[0];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[] appobj = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[corbaobj.length];

    for (int i = 0; i < corbaobj.length; i++) {
      appobj[i] = convert(corbaobj[i]);
    }

    return appobj;
  }

  /**
   * Each row goes through the one-level overload, so a null row becomes an empty row: input {{x},
   * null} gives {{x'}, {}}.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[][] convert(ABreakpointInformation[][] corbaobj) {
    if (corbaobj == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[0][];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[][] appobj = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[corbaobj.length][];

    for (int i = 0; i < corbaobj.length; i++) {
      appobj[i] = convert(corbaobj[i]);
    }

    return appobj;
  }

  static public ABreakpointInformation[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[] appobj) {
    if (appobj == null) {
    return new ABreakpointInformation[0];
    }

    ABreakpointInformation[] corbaobj = new ABreakpointInformation[appobj.length];

    for (int i = 0; i < appobj.length; i++) {
      corbaobj[i] = convert(appobj[i]);
    }

    return corbaobj;
  }

  static public ABreakpointInformation[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation[][] appobj) {
    if (appobj == null) {
    return new ABreakpointInformation[0][];
    }

    ABreakpointInformation[][] corbaobj = new ABreakpointInformation[appobj.length][];

    for (int i = 0; i < appobj.length; i++) {
      corbaobj[i] = convert(appobj[i]);
    }

    return corbaobj;
  }
}
