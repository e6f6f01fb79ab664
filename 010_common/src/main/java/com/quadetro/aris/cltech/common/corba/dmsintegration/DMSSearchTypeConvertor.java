/*
 * Converts search-type values between this package's DMSSearchType and the core package's
 * DMSSearchType by carrying their integer value across. Single-value overloads map by value and
 * pass null through, while array overloads convert element by element, with two-level arrays
 * delegating each row to the one-level overload. In either direction a null array becomes an empty
 * array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class DMSSearchTypeConvertor {
  /**
   * Maps by integer value through the core type's from_int, so both enumerations have to number
   * their members the same way; null input gives null.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType convert( com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType in) {
    if( in == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType out = com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType.from_int( in.value());
    return out;
  }

  /**
   * Reverse mapping, with the same by-value lookup and the same null pass-through.
   */
  public static com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType in) {
    if( in == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType out = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType.from_int( in.value());
    return out;
  }

  /**
   * A null array yields an empty array rather than null, while null elements stay null because the
   * single-value overload passes null through.
   */
  public static com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType[] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[] in) {
    if( in == null) {
      return new com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType[]{};
    }
    com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType[] out = new com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeConvertor.convert(in[i]);
    return out;
  }

  /**
   * Each row goes through the one-level overload, so a null row becomes an empty row. For example,
   * {{TAG, null}, null} becomes {{TAG, null}, {}} with TAG in the core type.
   */
  public static com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType[][] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[][] in) {
    if( in == null) {
      return new com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType[][]{};
    }
    // Only the outer dimension is allocated here, because every row is replaced by a freshly
    // converted array.
    com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType[][] out = new com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeConvertor.convert(in[i]);
    return out;
  }

  /**
   * Core-to-enumeration order is reversed from the overload above, but the null handling matches:
   * a null array becomes empty and null elements stay null.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType[] in) {
    if( in == null) {
      return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[]{};
    }
    com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[] out = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeConvertor.convert(in[i]);
    return out;
  }

  /**
   * Rows are converted through the one-level overload just above, so null rows again become empty
   * rows.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[][] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType[][] in) {
    if( in == null) {
      return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[][]{};
    }
    com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[][] out = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeConvertor.convert(in[i]);
    return out;
  }
}
