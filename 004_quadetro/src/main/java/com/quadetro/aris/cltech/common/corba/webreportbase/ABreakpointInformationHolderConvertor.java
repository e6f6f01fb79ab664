/*
 * Converts ABreakpointInformationHolder objects between this package and the core webreportbase
 * package, both ways, for single holders, arrays and two-level arrays. A single holder is
 * converted by creating a new holder and passing its value through
 * ABreakpointInformationConvertor, so the held struct is rebuilt but its line-number array is
 * shared. The array overloads convert each element through the single-holder overload, and the
 * two-level overloads convert each row through the array overload.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class ABreakpointInformationHolderConvertor {

  /**
   * A null holder returns null; a holder whose value is null returns a new holder with a null
   * value, because the struct convertor maps null to null.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder convert(ABreakpointInformationHolder corbaobj) {
    if (corbaobj == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder appobj = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder();

    appobj.value = com.quadetro.aris.cltech.common.corba.webreportbase.ABreakpointInformationConvertor.convert(corbaobj.value);

    return appobj;
  }

  /**
   * Same steps in reverse, from core holder to CORBA holder.
   */
  static public ABreakpointInformationHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder appobj) {
    if (appobj == null) {
      return null;
    }

    ABreakpointInformationHolder corbaobj = new ABreakpointInformationHolder();

    corbaobj.value = com.quadetro.aris.cltech.common.corba.webreportbase.ABreakpointInformationConvertor.convert(appobj.value);

    return corbaobj;
  }

  /**
   * The result has the input's length and order; null entries stay null rather than becoming empty
   * holders.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder[] convert(ABreakpointInformationHolder[] corbaobj) {
    if (corbaobj == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder[0];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder[] appobj = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder[corbaobj.length];

    for (int i = 0; i < corbaobj.length; i++) {
      appobj[i] = convert(corbaobj[i]);
    }

    return appobj;
  }

  /**
   * A null input gives an empty outer array, and a null row becomes a zero-length row because the
   * array overload maps null to an empty array.
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder[][] convert(ABreakpointInformationHolder[][] corbaobj) {
    if (corbaobj == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder[][] appobj = new com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder[corbaobj.length][];

    for (int i = 0; i < corbaobj.length; i++) {
      appobj[i] = convert(corbaobj[i]);
    }

    return appobj;
  }

  static public ABreakpointInformationHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder[] appobj) {
    if (appobj == null) {
    return new ABreakpointInformationHolder[0];
    }

    ABreakpointInformationHolder[] corbaobj = new ABreakpointInformationHolder[appobj.length];

    for (int i = 0; i < appobj.length; i++) {
      corbaobj[i] = convert(appobj[i]);
    }

    return corbaobj;
  }

  static public ABreakpointInformationHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformationHolder[][] appobj) {
    if (appobj == null) {
    return new ABreakpointInformationHolder[0][];
    }

    ABreakpointInformationHolder[][] corbaobj = new ABreakpointInformationHolder[appobj.length][];

    for (int i = 0; i < appobj.length; i++) {
      corbaobj[i] = convert(appobj[i]);
    }

    return corbaobj;
  }
}
