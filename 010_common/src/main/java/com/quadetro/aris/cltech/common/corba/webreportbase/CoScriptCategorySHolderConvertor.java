/*
 * Converts CoScriptCategorySHolder objects between the CORBA-side and core-side packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. A single holder is replaced
 * by a new holder whose value goes through CoScriptCategorySConvertor, which rebuilds the whole
 * category tree. The array overloads apply the single-holder overloads element by element.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptCategorySHolderConvertor {

  /**
   * Null in gives null out. A holder with a null value gives a new holder whose value is also
   * null, because the single-object category convert returns null for null.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder convert(CoScriptCategorySHolder in) {
    if (in == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder();

    out.value = CoScriptCategorySConvertor.convert(in.value);
    return out;
  }

  public static CoScriptCategorySHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder in) {
    if (in == null)
      return null;
    CoScriptCategorySHolder out = new CoScriptCategorySHolder();

    out.value = CoScriptCategorySConvertor.convert(in.value);
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[] convert(CoScriptCategorySHolder[] in) {
    // A null array gives an empty array rather than null. Null entries in a non-null array stay
    // null.
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[0];

    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[in.length];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[][] convert(CoScriptCategorySHolder[][] in) {
    // For example {null, {h}} becomes {{}, {h'}}: a null row turns into an empty row.
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[0][];

    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[in.length][];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoScriptCategorySHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[] in) {
    // The reverse-direction overloads follow the same null and empty rules as those above.
    if (in == null)
      return new CoScriptCategorySHolder[0];

    CoScriptCategorySHolder[] out = new CoScriptCategorySHolder[in.length];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoScriptCategorySHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[][] in) {
    if (in == null)
      return new CoScriptCategorySHolder[0][];

    CoScriptCategorySHolder[][] out = new CoScriptCategorySHolder[in.length][];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }
}
