/*
 * Converts NodeInformationHolder objects between the core holder class and the CORBA holder of
 * this package. It works in both directions, for single holders, arrays and two-dimensional
 * arrays. The held struct is copied through NodeInformationConvertor, so the result holds a new
 * struct, not the original one. The array overloads recurse down to the two single-holder methods.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class NodeInformationHolderConvertor
{

  /**
   * A null holder gives null. A holder with a null value gives a new holder whose value is null,
   * because NodeInformationConvertor maps null to null.
   */
  public static NodeInformationHolder convert (com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder javaValue)
  {
    if( javaValue == null )
    {
      return null;
    }

    NodeInformationHolder corbaValue = new NodeInformationHolder();

    corbaValue.value = com.quadetro.aris.cltech.common.corba.solar.NodeInformationConvertor.convert( javaValue.value );

    return corbaValue;
  }

  /**
   * Same rules as the other direction: new holder, fresh struct copy, and null in gives null out.
   */
  public static com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder convert (NodeInformationHolder corbaValue)
  {
    if( corbaValue == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder javaValue = new com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder();

    javaValue.value = com.quadetro.aris.cltech.common.corba.solar.NodeInformationConvertor.convert( corbaValue.value );

    return javaValue;
  }

  /**
   * Null input yields an empty array, never null, and null elements remain null: {h, null} becomes
   * {h', null}.
   */
  public static NodeInformationHolder[] convert (com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[] javaValue)
  {
    if( javaValue == null )
    {
      return new NodeInformationHolder[0];
    }

    NodeInformationHolder[] corbaValue = new NodeInformationHolder[ javaValue.length ];

    for( int i = 0; i < javaValue.length; i++ )
    {
      corbaValue[ i ] = convert( javaValue[ i ] );
    }

    return corbaValue;
  }

  /**
   * Keeps the outer length and sends each row through the one-dimensional overload, so a null row
   * comes back empty: {{h}, null} gives {{h'}, {}}.
   */
  public static NodeInformationHolder[][] convert (com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[][] javaValue)
  {
    if( javaValue == null )
    {
      return new NodeInformationHolder[0][0];
    }

    NodeInformationHolder[][] corbaValue = new NodeInformationHolder[ javaValue.length ][];

    for( int i = 0; i < javaValue.length; i++ )
    {
      corbaValue[ i ] = convert( javaValue[ i ] );
    }

    return corbaValue;
  }

  /**
   * Mirror of the core-to-CORBA array overload with the same empty-array and null-element rules.
   */
  public static com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[] convert (NodeInformationHolder[] corbaValue)
  {
    if( corbaValue == null )
    {
      return new com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[0];
    }

    com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[] javaValue = new com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[ corbaValue.length ];

      for( int i = 0; i < corbaValue.length; i++ )
    {
      javaValue[ i ] = convert( corbaValue[ i ] );
    }

    return javaValue;
  }

  public static com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[][] convert (NodeInformationHolder[][] corbaValue)
  {
    if( corbaValue == null )
    {
      return new com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[0][0];
    }

    com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[][] javaValue = new com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[ corbaValue.length ][];

    for( int i = 0; i < corbaValue.length; i++ )
    {
      javaValue[ i ] = convert( corbaValue[ i ] );
    }

    return javaValue;
  }
}
