/*
 * Converts MethodOptionHolder objects between the core form in the core.solar package and the
 * CORBA form in this package. It works in both directions, for single holders, arrays and
 * two-dimensional arrays. Each array overload loops over its input and calls the overload one
 * level lower, so every element ends up in one of the two single-holder methods. Those methods
 * hand the held value to MethodOptionConvertor.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class MethodOptionHolderConvertor
{

  /**
   * Builds a new CORBA holder instead of reusing the input. A null holder gives null, and a holder
   * whose value is null passes that null straight to MethodOptionConvertor.
   */
  public static MethodOptionHolder convert (com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder javaValue)
  {
    if( javaValue == null )
    {
      return null;
    }

    MethodOptionHolder corbaValue = new MethodOptionHolder();

    corbaValue.value = com.quadetro.aris.cltech.common.corba.solar.MethodOptionConvertor.convert( javaValue.value );

    return corbaValue;
  }

   public static com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder convert (MethodOptionHolder corbaValue)
  {
    if( corbaValue == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder javaValue = new com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder();

    javaValue.value = com.quadetro.aris.cltech.common.corba.solar.MethodOptionConvertor.convert( corbaValue.value );

    return javaValue;
  }

  /**
   * Null input gives an empty array, never null. Null elements stay null because the single-holder
   * overload maps null to null, so {h, null} becomes {h', null}.
   */
  public static MethodOptionHolder[] convert (com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder[] javaValue)
  {
    if( javaValue == null )
    {
      return new MethodOptionHolder[0];
    }

    MethodOptionHolder[] corbaValue = new MethodOptionHolder[ javaValue.length ];

    for( int i = 0; i < javaValue.length; i++ )
    {
      corbaValue[ i ] = convert( javaValue[ i ] );
    }

    return corbaValue;
  }

  /**
   * The outer length is kept, and each row goes through the one-dimensional overload, so a null
   * row turns into an empty row: {{h}, null} becomes {{h'}, {}}.
   */
  public static MethodOptionHolder[][] convert (com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder[][] javaValue)
  {
    if( javaValue == null )
    {
      return new MethodOptionHolder[0][0];
    }

    MethodOptionHolder[][] corbaValue = new MethodOptionHolder[ javaValue.length ][];

    for( int i = 0; i < javaValue.length; i++ )
    {
      corbaValue[ i ] = convert( javaValue[ i ] );
    }

    return corbaValue;
  }

  public static com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder[] convert (MethodOptionHolder[] corbaValue)
  {
    if( corbaValue == null )
    {
      return new com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder[0];
    }

    com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder[] javaValue = new com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder[ corbaValue.length ];

      for( int i = 0; i < corbaValue.length; i++ )
    {
      javaValue[ i ] = convert( corbaValue[ i ] );
    }

    return javaValue;
  }

  public static com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder[][] convert (MethodOptionHolder[][] corbaValue)
  {
    if( corbaValue == null )
    {
      return new com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder[0][0];
    }

    com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder[][] javaValue = new com.quadetro.aris.cltech.common.core.solar.MethodOptionHolder[ corbaValue.length ][];

    for( int i = 0; i < corbaValue.length; i++ )
    {
      javaValue[ i ] = convert( corbaValue[ i ] );
    }

    return javaValue;
  }
}
