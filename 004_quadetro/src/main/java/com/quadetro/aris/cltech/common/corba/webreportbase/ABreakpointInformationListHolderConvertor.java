/*
 * Converts ABreakpointInformationListHolder objects between this package and the core
 * webreportbase package in both directions, for single holders, arrays and two-level arrays. The
 * held array is converted through the array overload of ABreakpointInformationConvertor, so each
 * struct is rebuilt while the line-number arrays inside are shared. The array and two-level
 * overloads loop over the single and array overloads, keeping length and order.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class ABreakpointInformationListHolderConvertor {

  /**
   * The held value goes through the array convertor, which turns null into a zero-length array. A
   * holder with a null value therefore comes back holding an empty array, and a holder with two
   * structs comes back holding two new structs.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder convert(ABreakpointInformationListHolder corbaobj) {
    if (corbaobj == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder appobj = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder();

    appobj.value = com.quadetro.aris.cltech.common.corba.webreportbase.ABreakpointInformationConvertor.convert(corbaobj.value);

    return appobj;
  }

  /**
   * Reverse direction with the same rule: a null value on the core holder becomes an empty CORBA
   * array.
   */
  static public ABreakpointInformationListHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder appobj) {
    if (appobj == null) {
      return null;
    }

    ABreakpointInformationListHolder corbaobj = new ABreakpointInformationListHolder();

    corbaobj.value = com.quadetro.aris.cltech.common.corba.webreportbase.ABreakpointInformationConvertor.convert(appobj.value);

    return corbaobj;
  }

  /**
   * Null holders in the input stay null in the output at the same index.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder[] convert(ABreakpointInformationListHolder[] corbaobj) {
    if (corbaobj == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder[0];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder[] appobj = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder[corbaobj.length];

    for (int i = 0; i < corbaobj.length; i++) {
      appobj[i] = convert(corbaobj[i]);
    }

    return appobj;
  }

  /**
   * A null row becomes a zero-length row, and a null input becomes an empty outer array.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder[][] convert(ABreakpointInformationListHolder[][] corbaobj) {
    if (corbaobj == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder[][] appobj = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder[corbaobj.length][];

    for (int i = 0; i < corbaobj.length; i++) {
      appobj[i] = convert(corbaobj[i]);
    }

    return appobj;
  }

  static public ABreakpointInformationListHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder[] appobj) {
    if (appobj == null) {
    return new ABreakpointInformationListHolder[0];
    }

    ABreakpointInformationListHolder[] corbaobj = new ABreakpointInformationListHolder[appobj.length];

    for (int i = 0; i < appobj.length; i++) {
      corbaobj[i] = convert(appobj[i]);
    }

    return corbaobj;
  }

  static public ABreakpointInformationListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationListHolder[][] appobj) {
    if (appobj == null) {
    return new ABreakpointInformationListHolder[0][];
    }

    ABreakpointInformationListHolder[][] corbaobj = new ABreakpointInformationListHolder[appobj.length][];

    for (int i = 0; i < appobj.length; i++) {
      corbaobj[i] = convert(appobj[i]);
    }

    return corbaobj;
  }
}
