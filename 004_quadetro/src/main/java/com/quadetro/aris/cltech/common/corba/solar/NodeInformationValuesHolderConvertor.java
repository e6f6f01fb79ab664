/*
 * Converts NodeInformationValues holders between the CORBA holder of this package and the core
 * holder class. It works both ways, for single holders, arrays and two-dimensional arrays. The
 * held reference goes through NodeInformationValuesConvertor, so it is wrapped in an adapter on
 * the core side and unwrapped to the stub on the CORBA side. Core and CORBA holders share a simple
 * name, so the overload is chosen by the fully qualified type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class NodeInformationValuesHolderConvertor
{

  /**
   * A null holder gives null. A holder with a null value gives a new core holder whose value is
   * null, because the value converter maps null to null.
   */
  public static com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder convert (com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder corbaValue)
  {
    if( corbaValue == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder javaValue = new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder();

    javaValue.value = com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesConvertor.convert( corbaValue.value );

    return javaValue;
  }

   /**
    * The core holder's value must be an adapter that NodeInformationValuesConvertor can unwrap, or
    * its cast throws ClassCastException.
    */
   public static com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder convert (com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder javaValue)
  {
    if( javaValue == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder corbaValue = new com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder();

    corbaValue.value = com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesConvertor.convert( javaValue.value );

    return corbaValue;
  }

  /**
   * Null input yields an empty array, and null elements remain null.
   */
  public static com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[] convert (com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder[] corbaValue)
  {
    if( corbaValue == null )
    {
      return new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[0];
    }

    com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[] javaValue = new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[ corbaValue.length ];

    for( int i = 0; i < corbaValue.length; i++ )
    {
      javaValue[ i ] = convert( corbaValue[ i ] );
    }

    return javaValue;
  }

  /**
   * The outer length is kept and a null row becomes an empty row: {{h}, null} gives {{h'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[][] convert (com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder[][] corbaValue)
  {
    if( corbaValue == null )
    {
      return new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[0][0];
    }

    com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[][] javaValue = new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[ corbaValue.length ][];

    for( int i = 0; i < corbaValue.length; i++ )
    {
      javaValue[ i ] = convert( corbaValue[ i ] );
    }

    return javaValue;
  }

  public static com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder[] convert (com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[] javaValue)
  {
    if( javaValue == null )
    {
      return new com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder[0];
    }

    com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder[] corbaValue = new com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder[ javaValue.length ];

    for( int i = 0; i < javaValue.length; i++ )
    {
      corbaValue[ i ] = convert( javaValue[ i ] );
    }

    return corbaValue;
  }

  /**
   * Same row rule in the other direction: each null row comes back as a zero-length CORBA holder
   * array.
   */
  public static com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder[][] convert (com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[][] javaValue)
  {
    if( javaValue == null )
    {
      return new com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder[0][0];
    }

    com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder[][] corbaValue = new com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHolder[ javaValue.length ][];

    for( int i = 0; i < javaValue.length; i++ )
    {
      corbaValue[ i ] = convert( javaValue[ i ] );
    }

    return corbaValue;
  }
}
