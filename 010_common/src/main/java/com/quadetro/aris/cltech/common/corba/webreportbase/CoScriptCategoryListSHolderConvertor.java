/*
 * Maps holder objects between the CORBA-side and core-side webreportbase packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. Every overload is named
 * convert, so the argument's static type picks the direction. The array overloads call the
 * single-holder overloads for each element, and those pass the held value on to
 * CoScriptCategorySConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptCategoryListSHolderConvertor {

  /**
   * A null holder gives null. Otherwise the result is a fresh core holder, and its value is
   * produced by the CoScriptCategorySConvertor overload that matches the held type.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder convert(CoScriptCategoryListSHolder in) {
    if (in == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder();

    out.value = CoScriptCategorySConvertor.convert(in.value);
    return out;
  }

  public static CoScriptCategoryListSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder in) {
    if (in == null)
      return null;
    CoScriptCategoryListSHolder out = new CoScriptCategoryListSHolder();

    out.value = CoScriptCategorySConvertor.convert(in.value);
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[] convert(CoScriptCategoryListSHolder[] in) {
    // A null array yields an empty array rather than null, so callers can loop over the result
    // without a null check. Null elements inside a non-null array still map to null through the
    // single-holder overload.
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[0];

    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[in.length];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[][] convert(CoScriptCategoryListSHolder[][] in) {
    // Rows are converted one by one through the one-dimensional overload, so a null row comes back
    // as an empty row. For example {{h}, null} becomes {{h'}, {}}, still with length 2.
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[0][];

    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[in.length][];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoScriptCategoryListSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[] in) {
    if (in == null)
      return new CoScriptCategoryListSHolder[0];

    CoScriptCategoryListSHolder[] out = new CoScriptCategoryListSHolder[in.length];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoScriptCategoryListSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[][] in) {
    if (in == null)
      return new CoScriptCategoryListSHolder[0][];

    CoScriptCategoryListSHolder[][] out = new CoScriptCategoryListSHolder[in.length][];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }
}
