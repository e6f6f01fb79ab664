/*
 * Maps between the CORBA IVersioningComponent stub and the core IVersioningComponentBI interface.
 * Going to the core side wraps the stub in a new IVersioningComponentAdapter; going back unwraps
 * an adapter to the stub it holds. The array overloads loop and call the next smaller overload for
 * each element, mapping null arrays to empty ones and null elements to null.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IVersioningComponentConvertor {

  public static IVersioningComponentBI convert ( IVersioningComponent stub ) {
    if ( stub == null ) {
      return null;
    }
    // Each call makes a new adapter, so converting the same stub twice gives two distinct wrapper
    // objects.
    return new IVersioningComponentAdapter(stub);
  }

  public static IVersioningComponent convert ( IVersioningComponentBI adapter ) {
    if ( adapter == null ) {
      return null;
    }
    // The core object must actually be an AAdapter, as the overload above produces; any other
    // implementation makes this cast throw ClassCastException.
    return (IVersioningComponent)((AAdapter)adapter)._getStub();
  }

  public static IVersioningComponentBI[] convert ( IVersioningComponent[] stubs ) {
    if ( stubs == null ) {
      return new IVersioningComponentBI[0];
    }
    IVersioningComponentBI[] a = new IVersioningComponentBI[stubs.length];
    for ( int i=0; i<stubs.length; i++ ) {
      a[i] = IVersioningComponentConvertor.convert(stubs[i]);
    }
    return a;
  }

  public static IVersioningComponentBI[][] convert ( IVersioningComponent[][] stubs ) {
    if ( stubs == null ) {
      return new IVersioningComponentBI[0][];
    }
    // Only the outer dimension is allocated; each row goes through the one-dimensional overload,
    // so a null row becomes an empty array.
    IVersioningComponentBI[][] a = new IVersioningComponentBI[stubs.length][];
    for ( int i=0; i<stubs.length; i++ ) {
      a[i] = IVersioningComponentConvertor.convert(stubs[i]);
    }
    return a;
  }

  public static IVersioningComponent[] convert ( IVersioningComponentBI[] adapters ) {
    if ( adapters == null ) {
      return new IVersioningComponent[0];
    }
    IVersioningComponent[] a = new IVersioningComponent[adapters.length];
    for ( int i=0; i<adapters.length; i++ ) {
      a[i] = IVersioningComponentConvertor.convert(adapters[i]);
    }
    return a;
  }

  public static IVersioningComponent[][] convert ( IVersioningComponentBI[][] adapters ) {
    if ( adapters == null ) {
      return new IVersioningComponent[0][];
    }
    IVersioningComponent[][] a = new IVersioningComponent[adapters.length][];
    for ( int i=0; i<adapters.length; i++ ) {
      a[i] = IVersioningComponentConvertor.convert(adapters[i]);
    }
    return a;
  }

}
