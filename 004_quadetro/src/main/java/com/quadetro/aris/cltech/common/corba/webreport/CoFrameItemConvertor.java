/*
 * Copies frame items between the CORBA-side CoFrameItem and the core webreport CoFrameItem by
 * assigning url and lineNumber, with overloads for single items, arrays and two-level arrays. A
 * null item converts to null, and a null array converts to an empty array. Array overloads call
 * the single-item overload per element, and two-level overloads call the array overload per row.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoFrameItemConvertor {

  /**
   * The url String reference is shared rather than copied, while lineNumber is an int copied by
   * value.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItem convert(CoFrameItem in) {
    if (in == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webreport.CoFrameItem out = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItem();
    out.url = in.url;
    out.lineNumber = in.lineNumber;
    return out;
  }

  public static CoFrameItem convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItem in) {
    if (in == null) {
      return null;
    }

    CoFrameItem out = new CoFrameItem();
    out.url = in.url;
    out.lineNumber = in.lineNumber;
    return out;
  }

  /**
   * The output keeps the input length and its null slots. For example, {f, null} becomes {copy of
   * f, null}.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[] convert(CoFrameItem[] in) {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[0];
    }

    com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[] out = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[in.length];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  /**
   * A null row becomes an empty row rather than null, since the array overload handles it.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[][] convert(CoFrameItem[][] in) {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[0][];
    }

    com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[][] out = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[in.length][];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoFrameItem[] convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[] in) {
    if (in == null) {
      return new CoFrameItem[0];
    }

    CoFrameItem[] out = new CoFrameItem[in.length];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoFrameItem[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[][] in) {
    if (in == null) {
      return new CoFrameItem[0][];
    }

    CoFrameItem[][] out = new CoFrameItem[in.length][];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

}
