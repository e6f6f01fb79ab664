/*
 * Converts page format holders between the CORBA holder in this package and the core holder class,
 * in both directions, for single holders, arrays and two-level arrays. Each single conversion
 * makes a new holder and fills its value through the page format converter, so the wrapped object
 * is copied rather than shared. Array overloads call the single overloads for each element, and
 * two-level overloads call the one-level ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
* Automatic converter for CoPageFormatHolder
*/
public class CoPageFormatHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder convert( 
    final com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder val )
  {
    // A null holder gives null. A holder whose value is null gives a new holder with a null value,
    // because the page format converter maps null to null.
    if ( val == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder result =
      new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder();

    result.value = CoPageFormatConvertor.convert( val.value );

    return result;
  }
  
  public static com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder convert( 
    final com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder val )
  {
    if ( val == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder result =
      new com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder();

    // The same per-field copy runs here, through the overload chosen by the core value's static
    // type.
    result.value = CoPageFormatConvertor.convert( val.value );
    
    return result;
  }  
  
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder[] convert( 
    final com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder[] val )
  {
    // A null array becomes an empty array instead of null, and null elements stay null in the
    // result.
    if (val == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder[0];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder[] result = 
      new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder[val.length];

    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder[][] convert( 
    final com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder[][] val )
  {
    if (val == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder[][] result =
      new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder[val.length][];

    // Rows pass through the one-level overload, so a null row becomes an empty row. For example, a
    // two-row input {{h}, null} yields {{h'}, {}}.
    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    
    return result;
  }  
  
  public static com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder[] convert( 
    final com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder[] val )
  {
    if (val == null)
    {
      return new com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder[0];
    }

    com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder[] result = 
      new com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder[val.length];

    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder[][] convert( 
    final com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormatHolder[][] val )
  {
    if (val == null)
    {
      return new com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder[0][];
    }

    com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder[][] result =
      new com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHolder[val.length][];

    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }

    return result;
  }  
}
