/*
 * Converts revision-info iterator holders between the CORBA versioning package and the core
 * versioning package, in both directions, for single holders and for one- and two-dimensional
 * arrays. A single conversion builds a fresh holder of the other kind and converts its value
 * through IRevisionInfoIteratorConvertor. The array overloads loop and call the next smaller
 * overload for each element, so a two-dimensional array resolves to row conversions and then to
 * single conversions. A null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class IRevisionInfoIteratorHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder convert ( IRevisionInfoIteratorHolder holder ) {
    // A null holder yields null, not an empty holder, so callers can still tell that no holder was
    // given.
    if ( holder == null ) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder h = new com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder();
    // Only the value crosses over, converted to the matching iterator type; the new holder is not
    // linked to the old one, so later writes to either are not seen by the other.
    h.value = IRevisionInfoIteratorConvertor.convert(holder.value);
    return h;
  }

  public static IRevisionInfoIteratorHolder convert ( com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder holder ) {
    if ( holder == null ) {
      return null;
    }
    IRevisionInfoIteratorHolder h = new IRevisionInfoIteratorHolder();
    h.value = IRevisionInfoIteratorConvertor.convert(holder.value);
    return h;
  }

  public static com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[] convert ( IRevisionInfoIteratorHolder[] holders ) {
    // A null array becomes a zero-length array, so callers can loop over the result without a null
    // check.
    if ( holders == null ) {
      return new com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[0];
    }
    com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[] a = new com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[holders.length];
    for ( int i=0; i<holders.length; i++ ) {
      // A null element is passed to the single overload, which leaves a null entry at the same
      // index.
      a[i] = IRevisionInfoIteratorHolderConvertor.convert(holders[i]);
    }
    return a;
  }

  public static com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[][] convert ( IRevisionInfoIteratorHolder[][] holders ) {
    if ( holders == null ) {
      return new com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[0][];
    }
    // Only the outer dimension is allocated here; each row is filled by the one-dimensional
    // overload, so a null row becomes an empty array, e.g. {{h1}, null} gives {{c1}, {}}.
    com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[][] a = new com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[holders.length][];
    for ( int i=0; i<holders.length; i++ ) {
      a[i] = IRevisionInfoIteratorHolderConvertor.convert(holders[i]);
    }
    return a;
  }

  public static IRevisionInfoIteratorHolder[] convert ( com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[] holders ) {
    if ( holders == null ) {
      return new IRevisionInfoIteratorHolder[0];
    }
    IRevisionInfoIteratorHolder[] a = new IRevisionInfoIteratorHolder[holders.length];
    for ( int i=0; i<holders.length; i++ ) {
      // Each core holder becomes a new CORBA holder whose value is converted back through
      // IRevisionInfoIteratorConvertor.
      a[i] = IRevisionInfoIteratorHolderConvertor.convert(holders[i]);
    }
    return a;
  }

  public static IRevisionInfoIteratorHolder[][] convert ( com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[][] holders ) {
    if ( holders == null ) {
      return new IRevisionInfoIteratorHolder[0][];
    }
    IRevisionInfoIteratorHolder[][] a = new IRevisionInfoIteratorHolder[holders.length][];
    for ( int i=0; i<holders.length; i++ ) {
      // Rows are converted one at a time, so both dimensions keep their original lengths apart
      // from null rows, which become empty.
      a[i] = IRevisionInfoIteratorHolderConvertor.convert(holders[i]);
    }
    return a;
  }

}
