/*
 * Converts GroupNotEmptyExceptionHolder objects between the CORBA and core packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. Array overloads keep the
 * input length and convert each slot through the next lower overload, ending at the single-holder
 * convert. That convert creates a new holder and passes the held exception through
 * GroupNotEmptyExceptionConvertor. Null arrays become empty arrays, and null holders stay null.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class GroupNotEmptyExceptionHolderConvertor {
  public static GroupNotEmptyExceptionHolder[][] convert(
      com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[][] p) {
    // A null outer array yields a zero-length array; a null row inside p becomes an empty row, so
    // {null} converts to an array holding one empty row.
    if (p == null) {
      return new GroupNotEmptyExceptionHolder[0][];
    }

    GroupNotEmptyExceptionHolder[][] r =new GroupNotEmptyExceptionHolder[p.length][];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[][] convert(
      GroupNotEmptyExceptionHolder[][] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[][] r =
      new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[p.length][];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static GroupNotEmptyExceptionHolder[] convert(
      com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[] p) {
    if (p == null) {
      return new GroupNotEmptyExceptionHolder[0];
    }

    GroupNotEmptyExceptionHolder[] r = new GroupNotEmptyExceptionHolder[p.length];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[] convert(
      GroupNotEmptyExceptionHolder[] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[0];
    }

    com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[] r =
      new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[p.length];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }
	
  public static GroupNotEmptyExceptionHolder convert(com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder p) {
    if (p == null) return null;
    GroupNotEmptyExceptionHolder r = new GroupNotEmptyExceptionHolder();

    // The held exception is converted on its own, so a holder whose value is null comes back as a
    // new holder with value null, not as null.
    r.value = GroupNotEmptyExceptionConvertor.convert(p.value);
    return r;	
  }
	
  public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder convert(
      GroupNotEmptyExceptionHolder p) {
    if (p == null) return null;
    com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder r = 
      new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder();

    // Mirrors the other direction; the resulting core holder gets a freshly built core exception,
    // not the original object.
    r.value = GroupNotEmptyExceptionConvertor.convert(p.value);
    return r;
  }
}
