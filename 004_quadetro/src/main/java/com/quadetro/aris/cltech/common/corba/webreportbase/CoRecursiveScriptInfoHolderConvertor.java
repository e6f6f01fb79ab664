/*
 * Converts holders of the name-and-definitions struct between the CORBA holder in this package and
 * the core holder class, in both directions, for single holders, arrays and two-level arrays. Each
 * single conversion creates a new holder and fills its value through the struct converter, which
 * in turn converts the nested report definitions. Arrays delegate element by element, and
 * two-level arrays row by row.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
* Automatic converter for CoRecursiveScriptInfoHolder
*/
public class CoRecursiveScriptInfoHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder convert( 
    final CoRecursiveScriptInfoHolder val )
  {
    // A null holder maps to null. A holder with a null value maps to a new holder whose value is
    // null, because the struct converter returns null for null.
    if ( val == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder result =
      new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder();

    result.value = CoRecursiveScriptInfoConvertor.convert( val.value );

    return result;
  }
  
  public static CoRecursiveScriptInfoHolder convert( 
    final com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder val )
  {
    if ( val == null )
    {
      return null;
    }
    CoRecursiveScriptInfoHolder result =
      new CoRecursiveScriptInfoHolder();

    // The core holder's value is converted with the overload that takes the core class, producing
    // the CORBA class.
    result.value = CoRecursiveScriptInfoConvertor.convert( val.value );
    
    return result;
  }  
  
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder[] convert( 
    final CoRecursiveScriptInfoHolder[] val )
  {
    // A null array yields an empty array rather than null, and null elements stay null.
    if (val == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder[0];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder[] result = 
      new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder[val.length];

    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder[][] convert( 
    final CoRecursiveScriptInfoHolder[][] val )
  {
    if (val == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder[][] result =
      new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder[val.length][];

    // Each row uses the one-level overload, so a null row turns into an empty row: {{h}, null}
    // becomes {{h'}, {}}.
    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    
    return result;
  }  
  
  public static CoRecursiveScriptInfoHolder[] convert(
    final com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder[] val )
  {
    if (val == null)
    {
      return new CoRecursiveScriptInfoHolder[0];
    }

    CoRecursiveScriptInfoHolder[] result = 
      new CoRecursiveScriptInfoHolder[val.length];

    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    return result;
  }
  
  public static CoRecursiveScriptInfoHolder[][] convert( 
    final com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoHolder[][] val )
  {
    if (val == null)
    {
      return new CoRecursiveScriptInfoHolder[0][];
    }

    CoRecursiveScriptInfoHolder[][] result =
      new CoRecursiveScriptInfoHolder[val.length][];

    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    
    return result;
  }  
}
