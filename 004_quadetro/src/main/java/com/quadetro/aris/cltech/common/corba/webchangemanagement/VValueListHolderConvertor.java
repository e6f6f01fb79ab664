/*
 * Converts holder objects between this package's VValueListHolder and the core package's
 * VValueListHolder of the same name, in both directions, for single objects and for one- and
 * two-dimensional arrays. Each conversion builds a new holder and copies the value field by plain
 * assignment. Array overloads convert element by element through the single-object overloads, and
 * two-dimensional ones go row by row through the one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VValueListHolderConvertor
{
  public static VValueListHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder src){
    // A null holder maps to null, unlike the array overloads, which never return null.
    if ( src == null ) return null;
    VValueListHolder dest = new VValueListHolder();
    dest.value = src.value;
    return dest;
  }
  
  public static com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder convert(VValueListHolder src){
    if ( src == null ) return null;
    com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder dest = new com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder();
    dest.value = src.value;
    return dest;
  }
  
  public static com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[] convert(VValueListHolder[] src){
    // A null array becomes a zero-length array, while null elements stay null because the
    // single-object overload passes null through.
    if ( src == null ) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[0];
    com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[] dest = new com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[src.length];
    for (int i = 0; i < src.length; i++) dest[i] = convert(src[i]);
    return dest;
  }
  
  public static com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[][] convert(VValueListHolder[][] src){
    // Each row goes through the one-dimensional overload, so a null row comes back as an empty
    // row: {null, {h}} becomes {{}, {h'}}.
    if ( src == null ) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[0][];
    com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[][] dest = new com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[src.length][];
    for (int i = 0; i < src.length; i++) dest[i] = convert(src[i]);
    return dest;
  }
  
  public static VValueListHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[] src){
    // Same null rules as the opposite direction: an empty array for null input.
    if ( src == null ) return new VValueListHolder[0];
    VValueListHolder[] dest = new VValueListHolder[src.length];
    for (int i = 0; i < src.length; i++) dest[i] = convert(src[i]);
    return dest;
  }
  
  public static VValueListHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[][] src){
    // Null rows again become zero-length rows, not null.
    if ( src == null ) return new VValueListHolder[0][];
    VValueListHolder[][] dest = new VValueListHolder[src.length][];
    for (int i = 0; i < src.length; i++) dest[i] = convert(src[i]);
    return dest;
  }
}
