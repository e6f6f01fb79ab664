/*
 * Converts parameter-dependency holders between the CORBA holder in this package and the core
 * holder class of the same name. Each single holder is rebuilt as a new holder whose value goes
 * through CoParameterDependencyConvertor. Each array overload loops over its argument and calls
 * the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoParameterDependencyHolderConvertor
{

  /**
   * A null holder gives null. A holder with a null value gives a new holder whose value is null,
   * since the value convertor returns null for it.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder convert( CoParameterDependencyHolder arg )
  {
    if ( arg == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder();
    result.value = CoParameterDependencyConvertor.convert( arg.value );
    return result;
  }

  /**
   * Reverse of the overload above, converting a core holder to a CORBA holder with the same null
   * handling.
   */
  public static CoParameterDependencyHolder convert( com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder arg )
  {
    if ( arg == null )
    {
      return null;
    }

    CoParameterDependencyHolder result = new CoParameterDependencyHolder();
    result.value = CoParameterDependencyConvertor.convert( arg.value );
    return result;
  }

  /**
   * A null array becomes a length-zero array, while null elements stay null.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder[] convert( CoParameterDependencyHolder[] arg )
  {
    if ( arg == null )
    {
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder[0];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder[ arg.length ];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  /**
   * A null row becomes an empty row through the one-dimensional overload, so {{h}, null} turns
   * into {{h'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder[][] convert( CoParameterDependencyHolder[][] arg )
  {
    if ( arg == null )
    {
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder[ arg.length ][];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  public static CoParameterDependencyHolder[] convert( com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder[] arg )
  {
    if ( arg == null )
    {
      return new CoParameterDependencyHolder[0];
    }

    CoParameterDependencyHolder[] result = new CoParameterDependencyHolder[ arg.length ];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  public static CoParameterDependencyHolder[][] convert( com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyHolder[][] arg )
  {
    if ( arg == null )
    {
      return new CoParameterDependencyHolder[0][];
    }

    CoParameterDependencyHolder[][] result = new CoParameterDependencyHolder[ arg.length ][];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

}
