/*
 * Converts IVersioningComponent holders between the CORBA and core versioning packages, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each single conversion
 * makes a new holder and converts its value through IVersioningComponentConvertor, which wraps a
 * CORBA stub in an adapter on the way to the core side and unwraps the adapter on the way back.
 * Array overloads convert element by element; null arrays become empty arrays and null holders
 * become null.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class IVersioningComponentHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder convert ( IVersioningComponentHolder holder ) {
    // A null holder gives null rather than a holder with a null value.
    if ( holder == null ) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder h = new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder();
    // The CORBA stub inside the holder becomes a new IVersioningComponentAdapter; a null value
    // stays null.
    h.value = IVersioningComponentConvertor.convert(holder.value);
    return h;
  }

  public static IVersioningComponentHolder convert ( com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder holder ) {
    if ( holder == null ) {
      return null;
    }
    IVersioningComponentHolder h = new IVersioningComponentHolder();
    // The value must be an AAdapter or null, because the component convertor casts it to reach the
    // stub.
    h.value = IVersioningComponentConvertor.convert(holder.value);
    return h;
  }

  public static com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[] convert ( IVersioningComponentHolder[] holders ) {
    if ( holders == null ) {
      // A null array becomes a zero-length array so callers can loop without a null check; null
      // elements stay null at their index.
      return new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[0];
    }
    com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[] a = new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[holders.length];
    for ( int i=0; i<holders.length; i++ ) {
      a[i] = IVersioningComponentHolderConvertor.convert(holders[i]);
    }
    return a;
  }

  public static com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[][] convert ( IVersioningComponentHolder[][] holders ) {
    if ( holders == null ) {
      return new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[][] a = new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[holders.length][];
    for ( int i=0; i<holders.length; i++ ) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty array,
      // e.g. {null, {h}} gives {{}, {c}}.
      a[i] = IVersioningComponentHolderConvertor.convert(holders[i]);
    }
    return a;
  }

  public static IVersioningComponentHolder[] convert ( com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[] holders ) {
    if ( holders == null ) {
      return new IVersioningComponentHolder[0];
    }
    IVersioningComponentHolder[] a = new IVersioningComponentHolder[holders.length];
    for ( int i=0; i<holders.length; i++ ) {
      a[i] = IVersioningComponentHolderConvertor.convert(holders[i]);
    }
    return a;
  }

  public static IVersioningComponentHolder[][] convert ( com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[][] holders ) {
    if ( holders == null ) {
      return new IVersioningComponentHolder[0][];
    }
    // Only the outer dimension is allocated; the loop fills each row with a newly converted array
    // of the same length.
    IVersioningComponentHolder[][] a = new IVersioningComponentHolder[holders.length][];
    for ( int i=0; i<holders.length; i++ ) {
      a[i] = IVersioningComponentHolderConvertor.convert(holders[i]);
    }
    return a;
  }

}
