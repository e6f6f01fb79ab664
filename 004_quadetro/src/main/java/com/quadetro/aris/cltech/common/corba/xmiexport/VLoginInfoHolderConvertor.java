/*
 * Converts login-info holders in both directions between this CORBA package's type and the core
 * package's type of the same name, for single objects and for one- and two-dimensional arrays.
 * Each array overload allocates a result of the same length and fills it by calling the overload
 * one dimension lower for each element. The 2D form therefore reaches the 1D form, and the 1D form
 * reaches the single-object form, which builds a fresh holder around a value converted by
 * VLoginInfoConvertor. A null single object maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Helper class for : VLoginInfoHolder
 */
public class VLoginInfoHolderConvertor
{

  /**
   * Always builds a new core holder instead of reusing the input, and passes the wrapped value to
   * the login-info converter without checking it for null here.
   */
  public static com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder convert( VLoginInfoHolder val )
  {
    if ( val == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder();
    newVal.value = com.quadetro.aris.cltech.common.corba.xmiexport.VLoginInfoConvertor.convert( val.value );
    return newVal;
  }

  public static VLoginInfoHolder convert( com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder val )
  {
    if ( val == null )
    {
      return null;
    }
    VLoginInfoHolder newVal = new VLoginInfoHolder();
    newVal.value = com.quadetro.aris.cltech.common.corba.xmiexport.VLoginInfoConvertor.convert( val.value );
    return newVal;
  }

  public static com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder[] convert( VLoginInfoHolder[] val )
  {
    if ( val == null )
    {
      return new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder[ 0 ];
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder[] newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder[ val.length ];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder[][] convert( VLoginInfoHolder[][] val )
  {
    if ( val == null )
    {
      // Example: the 2D input {null, {h}} becomes {{}, {h'}}, because the 1D overload turns the
      // null row into an empty array rather than null.
      return new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder[ 0 ][];
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder[][] newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder[ val.length ][];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static VLoginInfoHolder[] convert( com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder[] val )
  {
    if ( val == null )
    {
      return new VLoginInfoHolder[ 0 ];
    }
    VLoginInfoHolder[] newVal = new VLoginInfoHolder[ val.length ];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static VLoginInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfoHolder[][] val )
  {
    if ( val == null )
    {
      return new VLoginInfoHolder[ 0 ][];
    }
    VLoginInfoHolder[][] newVal = new VLoginInfoHolder[ val.length ][];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

}
