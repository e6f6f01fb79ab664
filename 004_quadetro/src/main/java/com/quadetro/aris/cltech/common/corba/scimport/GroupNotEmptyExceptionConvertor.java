/*
 * Maps GroupNotEmptyException between the CORBA package type and the core package type, in both
 * directions, for single values, arrays and two-dimensional arrays. Each array overload allocates
 * a result of the same length and fills each slot through the next lower overload, so a
 * two-dimensional call runs through the one-dimensional call down to the single-value convert. A
 * null array becomes an empty array, while a null element stays null.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class GroupNotEmptyExceptionConvertor {
  public static GroupNotEmptyException[][] convert(
      com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[][] p) {
    // A null outer array yields a zero-length array instead of null; a null row inside p comes
    // back as an empty row from the one-dimensional overload, so {null, {e}} converts to {{},
    // {e'}}.
    if (p == null) {
      return new GroupNotEmptyException[0][];
    }

    GroupNotEmptyException[][] r =new GroupNotEmptyException[p.length][];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[][] convert(
      GroupNotEmptyException[][] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[0][];
    }

    com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[][] r =
      new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[p.length][];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static GroupNotEmptyException[] convert(
      com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[] p) {
    if (p == null) {
      return new GroupNotEmptyException[0];
    }

    GroupNotEmptyException[] r = new GroupNotEmptyException[p.length];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[] convert(
      GroupNotEmptyException[] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[0];
    }

    com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[] r =
      new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[p.length];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }
	
  /**
   * Builds a new exception with the no-argument constructor, so nothing from p besides its
   * non-nullness is carried across, and any message on the source is dropped.
   */
  public static GroupNotEmptyException convert(com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException p) {
    if (p == null) return null;
    return new GroupNotEmptyException();
	
  }
	
  /**
   * Same mapping toward the core type; null still maps to null.
   */
  public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException convert(
      GroupNotEmptyException p) {
    if (p == null) return null;
    return new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException();
  }
}
