/*
 * Copies error entries between the CORBA-side CoErrorEntry struct and the core webreport
 * CoErrorEntry, field by field, for single values, arrays and two-level arrays. Array overloads
 * call the single-value overload for each element, and two-level overloads call the array
 * overloads for each row. The compiler picks each nested call from the element's static type, and
 * that choice is what drives the recursion.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoErrorEntryConvertor {

  /**
   * The four fields are assigned directly, so both entries share the same String references. A
   * null input gives null.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry convert(CoErrorEntry in) {
    if (in == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry out = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry();
    out.sURL = in.sURL;
    out.nLine = in.nLine;
    out.sErrorText = in.sErrorText;
    out.sExceptionStack = in.sExceptionStack;
    return out;
  }

  public static CoErrorEntry convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry in) {
    if (in == null) {
      return null;
    }

    CoErrorEntry out = new CoErrorEntry();
    out.sURL = in.sURL;
    out.nLine = in.nLine;
    out.sErrorText = in.sErrorText;
    out.sExceptionStack = in.sExceptionStack;
    return out;
  }

  /**
   * A null array gives an empty array, but a null element stays null in the output. For example,
   * {e, null} becomes {copy of e, null}.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[] convert(CoErrorEntry[] in) {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[0];
    }

    com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[] out = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[in.length];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  /**
   * Rows go through the array overload, so a null row turns into an empty row. For example, {null,
   * {e}} becomes {{}, {copy of e}}.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[][] convert(CoErrorEntry[][] in) {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[0][];
    }

    com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[][] out = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[in.length][];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoErrorEntry[] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[] in) {
    if (in == null) {
      return new CoErrorEntry[0];
    }

    CoErrorEntry[] out = new CoErrorEntry[in.length];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoErrorEntry[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[][] in) {
    if (in == null) {
      return new CoErrorEntry[0][];
    }

    CoErrorEntry[][] out = new CoErrorEntry[in.length][];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

}
