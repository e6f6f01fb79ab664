/*
 * Converts database-info holders between the CORBA package and the core webconnectivity package,
 * in both directions, for single holders, arrays and two-dimensional arrays. Each single-holder
 * method builds a fresh holder and passes its value to DatabaseInfoConvertor. Each array method
 * allocates a result of the same length and calls the single-holder overload on every element, and
 * the two-dimensional methods call the one-dimensional ones on every row. A null holder maps to
 * null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * CORBA to non-CORBA convertor helper for DatabaseInfoHolder
 */
public class DatabaseInfoHolderConvertor
{

  /**
   * Convert DatabaseInfoHolder to com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder
   * Convert null to null
   * @param corbaEntryPoint [in] DatabaseInfoHolder
   *
   * @return converted com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder convert(DatabaseInfoHolder corbaEntryPoint)
  {
    // A null holder gives null rather than an empty holder, so null elements stay null when a
    // holder array is converted.
    if (corbaEntryPoint == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder entryPointHolder = new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder();
    // The holder is new, but the value inside it is whatever DatabaseInfoConvertor returns for the
    // source value.
    entryPointHolder.value = DatabaseInfoConvertor.convert(corbaEntryPoint.value);
    return entryPointHolder;
  }

  public static DatabaseInfoHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder entryPointHolder)
  {
    if (entryPointHolder == null) {
      return null;
    }
    DatabaseInfoHolder corbaEntryPoint = new DatabaseInfoHolder();
    corbaEntryPoint.value = DatabaseInfoConvertor.convert(entryPointHolder.value);
    return corbaEntryPoint;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder[] convert(DatabaseInfoHolder[] corbaEntryPointList)
  {
    if( corbaEntryPointList == null ) {
      // Unlike the single-holder case, a null array becomes a zero-length array, so callers of the
      // array overloads never receive null.
      return new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder[] entryPointHolderList = new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder[corbaEntryPointList.length];
    for( int i = 0; i < corbaEntryPointList.length; i++ ) {
      entryPointHolderList[i] = convert(corbaEntryPointList[i]);
    }
    return entryPointHolderList;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder[][] convert(DatabaseInfoHolder[][] corbaEntryPointListList)
  {
    if( corbaEntryPointListList == null ) {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder[0][];
    }
    // Only the outer dimension is allocated here. Each row comes from the one-dimensional
    // overload, so a null row turns into an empty row rather than null: {{h1}, null} becomes
    // {{converted h1}, {}}.
    com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder[][] entryPointHolderListList = new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder[corbaEntryPointListList.length][];
    for( int i = 0; i < corbaEntryPointListList.length; i++ ) {
      entryPointHolderListList[i] = convert(corbaEntryPointListList[i]);
    }
    return entryPointHolderListList;
  }

  public static DatabaseInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder[] entryPointHolderList) 
  {
    if( entryPointHolderList == null ) {
      return new DatabaseInfoHolder[0];
    }
    DatabaseInfoHolder[] corbaEntryPointList = new DatabaseInfoHolder[entryPointHolderList.length];
    for( int i = 0; i < entryPointHolderList.length; i++ ) {
      corbaEntryPointList[i] = convert(entryPointHolderList[i]);
    }
    return corbaEntryPointList;
  }

  public static DatabaseInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfoHolder[][] entryPointHolderList)
  {
    if( entryPointHolderList == null ) {
      return new DatabaseInfoHolder[0][];
    }
    DatabaseInfoHolder[][] corbaEntryPointListList = new DatabaseInfoHolder[entryPointHolderList.length][];
    for( int i = 0; i < entryPointHolderList.length; i++ ) {
      corbaEntryPointListList[i] = convert(entryPointHolderList[i]);
    }
    return corbaEntryPointListList;
  }
}
