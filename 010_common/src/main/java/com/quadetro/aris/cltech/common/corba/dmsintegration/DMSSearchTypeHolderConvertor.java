/*
 * Converts DMSSearchType holders between this package and the core package by building a new
 * holder and converting the held value through DMSSearchTypeConvertor. Single-holder overloads
 * pass null through, and array overloads convert each element, with two-level arrays delegating
 * each row to the one-level overload. A null array becomes an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class DMSSearchTypeHolderConvertor {
  /**
   * The result is always a new holder, so the input holder is left unchanged; a null held value
   * stays null because the value converter passes null through.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder convert( com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder in) {
    if( in == null) {
      return null;
    }
    // The core holder is created empty and then filled, so the new holder never shares state with
    // the input.
    com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder out = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder();
    out.value = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeConvertor.convert( in.value);
    return out;
  }

  /**
   * Reverse direction, with the same new-holder and null behaviour.
   */
  public static com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder in) {
    if( in == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder out = new com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder();
    out.value = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeConvertor.convert( in.value);
    return out;
  }

  /**
   * A null array becomes empty, and null holder elements stay null because the single-holder
   * overload returns null for them.
   */
  public static com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder[] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder[] in) {
    if( in == null) {
      return new com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder[]{};
    }
    com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder[] out = new com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolderConvertor.convert(in[i]);
    return out;
  }

  /**
   * Rows are converted through the one-level overload, so a null row becomes an empty row; for
   * example, {null} becomes {{}}.
   */
  public static com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder[][] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder[][] in) {
    if( in == null) {
      return new com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder[][]{};
    }
    com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder[][] out = new com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolderConvertor.convert(in[i]);
    return out;
  }

  /**
   * Mirrors the enumeration-to-core array overload: a null array becomes empty, and each element
   * is converted into a new core holder.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder[] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder[] in) {
    if( in == null) {
      return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder[]{};
    }
    com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder[] out = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolderConvertor.convert(in[i]);
    return out;
  }

  /**
   * Two-level core result built row by row, with a null row again becoming an empty row.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder[][] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolder[][] in) {
    if( in == null) {
      return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder[][]{};
    }
    com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder[][] out = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchTypeHolder[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHolderConvertor.convert(in[i]);
    return out;
  }
}
