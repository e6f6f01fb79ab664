/*
 * Converts VEmailInfo holders between this CORBA package and the core serveradmin package, in both
 * directions and for single holders, arrays and two-dimensional arrays. Each single conversion
 * builds a new holder and passes its value through VEmailInfoConvertor.convert. The array forms
 * convert element by element by calling the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

/**
 * Common to remote object converter.
 */
public class VEmailInfoHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder convert( VEmailInfoHolder obj )
  {
    // A null holder maps to null, not to a holder with a null value.
    if( obj == null )
      return null;
    com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder ret = new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder();
    ret.value = VEmailInfoConvertor.convert( obj.value );
    return ret;
  }

  public static VEmailInfoHolder convert( com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder obj )
  {
    if( obj == null )
      return null;
    VEmailInfoHolder ret = new VEmailInfoHolder();
    ret.value = VEmailInfoConvertor.convert( obj.value );
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder[] convert( VEmailInfoHolder[] obj )
  {
    // A null array yields an empty array rather than null, so the array overloads never return
    // null. Null elements inside the array still map to null.
    if( obj == null )
      return new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder[0];
    com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder[] ret = new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder[obj.length];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder[][] convert( VEmailInfoHolder[][] obj )
  {
    if( obj == null )
      return new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder[][] ret = new com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder[obj.length][];
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
    // {{h}, null} converts to {{h'}, {}}.
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static VEmailInfoHolder[] convert( com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder[] obj )
  {
    if( obj == null )
      return new VEmailInfoHolder[0];
    VEmailInfoHolder[] ret = new VEmailInfoHolder[obj.length];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static VEmailInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfoHolder[][] obj )
  {
    if( obj == null )
      return new VEmailInfoHolder[0][];
    VEmailInfoHolder[][] ret = new VEmailInfoHolder[obj.length][];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

}
