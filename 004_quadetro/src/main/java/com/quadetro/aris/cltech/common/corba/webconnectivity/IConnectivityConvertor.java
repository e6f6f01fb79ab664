/*
 * Moves connectivity references between the CORBA interface and the core business interface. A
 * CORBA reference is wrapped in a new IConnectivityAdapter. Going back, the business object is
 * treated as an adapter and its stub is returned. The array and two-dimensional overloads convert
 * element by element and row by row, mapping null arrays to empty ones while keeping null elements
 * as null.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * CORBA to non-CORBA convertor helper for Connectivity
 */
public class IConnectivityConvertor
{

  /**
   * Convert IConnectivity to IConnectivityBI
   * Convert null to null
   * @param corbaIConnectivity [in] IConnectivity
   *
   * @return converted IConnectivityBI
   */
  public static IConnectivityBI convert(IConnectivity corbaIConnectivity)
  {
    if (corbaIConnectivity == null) {
      return null;
    }
    // Each call creates a new adapter, so converting the same reference twice gives two distinct
    // business objects.
    return new IConnectivityAdapter(corbaIConnectivity);
  }

  public static IConnectivity convert(IConnectivityBI IConnectivityBI)
  {
    if (IConnectivityBI == null) {
      return null;
    }
    // These casts need the business object to be an AAdapter whose stub is an IConnectivity; any
    // other implementation fails here with a ClassCastException.
    AAdapter adapter = (AAdapter)IConnectivityBI;
    return (IConnectivity)adapter._getStub();
  }

  
  // Array Convertors

  public static IConnectivity[] convert(IConnectivityBI[] IConnectivityBIList)
  {
    // Null becomes a zero-length array, and null elements stay null through the single-object
    // overload.
    if( IConnectivityBIList == null ) {
      return new IConnectivity[0];
    }
    IConnectivity[] corbaIConnectivityList = new IConnectivity[IConnectivityBIList.length];
    for( int i = 0; i < IConnectivityBIList.length; i++ ) {
      corbaIConnectivityList[i] = convert(IConnectivityBIList[i]);
    }
    return corbaIConnectivityList;
  }

  public static IConnectivity[][] convert(IConnectivityBI[][] IConnectivityBIListList)
  {
    if( IConnectivityBIListList == null ) {
      return new IConnectivity[0][];
    }
    // Rows come from the one-dimensional overload, so a null row becomes an empty row.
    IConnectivity[][] corbaIConnectivityListList = new IConnectivity[IConnectivityBIListList.length][];
    for( int i = 0; i < IConnectivityBIListList.length; i++ ) {
      corbaIConnectivityListList[i] = convert(IConnectivityBIListList[i]);
    }
    return corbaIConnectivityListList;
  }

  public static IConnectivityBI[] convert(IConnectivity[] corbaIConnectivityList) 
  {
    if( corbaIConnectivityList == null ) {
      return new IConnectivityBI[0];
    }
    IConnectivityBI[] IConnectivityBIList = new IConnectivityBI[corbaIConnectivityList.length];
    for( int i = 0; i < corbaIConnectivityList.length; i++ ) {
      IConnectivityBIList[i] = convert(corbaIConnectivityList[i]);
    }
    return IConnectivityBIList;
  }

  public static IConnectivityBI[][] convert(IConnectivity[][] corbaIConnectivityListList)
  {
    if( corbaIConnectivityListList == null ) {
      return new IConnectivityBI[0][];
    }
    IConnectivityBI[][] IConnectivityBIListList = new IConnectivityBI[corbaIConnectivityListList.length][];
    for( int i = 0; i < corbaIConnectivityListList.length; i++ ) {
      IConnectivityBIListList[i] = convert(corbaIConnectivityListList[i]);
    }
    return IConnectivityBIListList;
  }
}
