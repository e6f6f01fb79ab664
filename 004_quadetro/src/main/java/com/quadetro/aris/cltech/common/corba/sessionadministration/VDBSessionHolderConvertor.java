/*
 * Converts VDBSession holders between this CORBA package and the core sessionadministration
 * package, in both directions, for single holders, arrays and two-dimensional arrays. A single
 * conversion creates a new holder and converts the held struct with VDBSessionConvertor, which
 * builds a new struct, so the two holders do not share it. The array overloads call the next lower
 * overload element by element.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Common to remote object converter.
 */
public class VDBSessionHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder convert(
                                                                                                       VDBSessionHolder obj )
  {
    // A null holder gives null. A holder with a null value gives a holder with a null value,
    // because VDBSessionConvertor returns null for null.
    if( obj == null )
      return null;
    com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder ret = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder();
    ret.value = VDBSessionConvertor.convert( obj.value );
    return ret;
  }

  public static VDBSessionHolder convert(
                                          com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder obj )
  {
    // The same null rules apply in this direction.
    if( obj == null )
      return null;
    VDBSessionHolder ret = new VDBSessionHolder();
    ret.value = VDBSessionConvertor.convert( obj.value );
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder[] convert(
                                                                                                         VDBSessionHolder[] obj )
  {
    // A null array gives an empty array, never null, and null elements stay null.
    if( obj == null )
      return new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder[0];
    com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder[] ret = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder[obj.length];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder[][] convert(
                                                                                                           VDBSessionHolder[][] obj )
  {
    if( obj == null )
      return new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder[0][];
    com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder[][] ret = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder[obj.length][];
    // Rows use the one-dimensional overload, so a null row becomes an empty row: {{h}, null} gives
    // {{h'}, {}}.
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static VDBSessionHolder[] convert(
                                            com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder[] obj )
  {
    // Gives an empty array for null input, as in the opposite direction.
    if( obj == null )
      return new VDBSessionHolder[0];
    VDBSessionHolder[] ret = new VDBSessionHolder[obj.length];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static VDBSessionHolder[][] convert(
                                              com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionHolder[][] obj )
  {
    if( obj == null )
      return new VDBSessionHolder[0][];
    VDBSessionHolder[][] ret = new VDBSessionHolder[obj.length][];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

}
