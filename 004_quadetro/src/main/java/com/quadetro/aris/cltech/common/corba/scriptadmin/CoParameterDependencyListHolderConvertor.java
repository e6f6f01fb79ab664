/*
 * Converts parameter-dependency list holders between the CORBA holder in this package and the core
 * holder class of the same name. Single holders are rebuilt with their array value converted by
 * the array overload of CoParameterDependencyConvertor. Each array-of-holders overload loops and
 * calls the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoParameterDependencyListHolderConvertor
{

  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder convert( CoParameterDependencyListHolder arg )
  {
    if ( arg == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder();
    // The array convertor turns a null value into an empty array, so a holder with no value
    // converts to a holder with a length-zero array rather than null.
    result.value = CoParameterDependencyConvertor.convert( arg.value );
    return result;
  }

  /**
   * Core-to-CORBA direction of the overload above, with the same rule that a null value becomes an
   * empty array.
   */
  public static CoParameterDependencyListHolder convert( com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder arg )
  {
    if ( arg == null )
    {
      return null;
    }

    CoParameterDependencyListHolder result = new CoParameterDependencyListHolder();
    result.value = CoParameterDependencyConvertor.convert( arg.value );
    return result;
  }

  /**
   * A null array of holders gives a length-zero array; a null holder inside it stays null.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[] convert( CoParameterDependencyListHolder[] arg )
  {
    if ( arg == null )
    {
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[0];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[ arg.length ];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  /**
   * Null rows pass through the one-dimensional overload and come out empty, so {{h}, null} gives
   * {{h'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[][] convert( CoParameterDependencyListHolder[][] arg )
  {
    if ( arg == null )
    {
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[ arg.length ][];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  public static CoParameterDependencyListHolder[] convert( com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[] arg )
  {
    if ( arg == null )
    {
      return new CoParameterDependencyListHolder[0];
    }

    CoParameterDependencyListHolder[] result = new CoParameterDependencyListHolder[ arg.length ];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  public static CoParameterDependencyListHolder[][] convert( com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[][] arg )
  {
    if ( arg == null )
    {
      return new CoParameterDependencyListHolder[0][];
    }

    CoParameterDependencyListHolder[][] result = new CoParameterDependencyListHolder[ arg.length ][];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

}
