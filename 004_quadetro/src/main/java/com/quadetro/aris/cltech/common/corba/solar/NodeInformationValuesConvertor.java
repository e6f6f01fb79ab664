/*
 * Maps between NodeInformationValues CORBA object references and the core NodeInformationValuesBI
 * interface. Converting to the core side wraps the reference in a NodeInformationValuesAdapter.
 * Converting back takes the stub out of the adapter. The array overloads apply these
 * single-reference methods to each element.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class NodeInformationValuesConvertor
{

  public static com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI convert (com.quadetro.aris.cltech.common.corba.solar.NodeInformationValues javaValue)
  {
    if( javaValue == null )
    {
      return null;
    }

    // Each call creates a new adapter, so converting the same reference twice yields two distinct
    // adapter objects.
    return new com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesAdapter( javaValue );
  }

  /**
   * The argument must be an instance of com.quadetro.aris.common.cl.framework.core.AAdapter, or
   * the cast throws ClassCastException. The stub it returns is then cast to NodeInformationValues.
   */
  public static com.quadetro.aris.cltech.common.corba.solar.NodeInformationValues convert (com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI javaAdapter)
  {
    if( javaAdapter == null )
    {
      return null;
    }

    // Retrieve CORBA stub
    
    return ( com.quadetro.aris.cltech.common.corba.solar.NodeInformationValues ) ( ( com.quadetro.aris.common.cl.framework.core.AAdapter ) javaAdapter )._getStub();
  }

  /**
   * Null input gives an empty array, and each element is unwrapped by the single-reference
   * overload, so null elements stay null.
   */
  public static NodeInformationValues[] convert (com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI[] javaAdapters)
  {
    if( javaAdapters == null )
    {
      return new NodeInformationValues[0];
    }

    NodeInformationValues[] corbaValues = new NodeInformationValues[ javaAdapters.length ];

    for( int i = 0; i < javaAdapters.length; i++ )
    {
      corbaValues[ i ] = convert( javaAdapters[ i ] );
    }

    return corbaValues;
  }

  /**
   * A null row becomes an empty row through the one-dimensional overload: {{a}, null} gives {{stub
   * of a}, {}}.
   */
  public static NodeInformationValues[][] convert (com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI[][] javaAdapters)
  {
    if( javaAdapters == null )
    {
      return new NodeInformationValues[0][0];
    }

    NodeInformationValues[][] corbaValues = new NodeInformationValues[ javaAdapters.length ][];

    for( int i = 0; i < javaAdapters.length; i++ )
    {
      corbaValues[ i ] = convert( javaAdapters[ i ] );
    }

    return corbaValues;
  }

  /**
   * Wraps each non-null reference in its own adapter; null input yields an empty array, not null.
   */
  public static com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI[] convert (NodeInformationValues[] corbaValues )
  {
    if( corbaValues == null )
    {
      return new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI[0];
    }

    com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI[] javaAdapters = new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI[ corbaValues.length ];

    for( int i = 0; i < corbaValues.length; i++ )
    {
      javaAdapters[ i ] = convert( corbaValues[ i ] );
    }

    return javaAdapters;
  }

  public static com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI[][] convert (NodeInformationValues[][] corbaValues )
  {
    if( corbaValues == null )
    {
      return new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI[0][0];
    }

    com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI[][] javaAdapters = new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI[ corbaValues.length ][];

    for( int i = 0; i < corbaValues.length; i++ )
    {
      javaAdapters[ i ] = convert( corbaValues[ i ] );
    }

    return javaAdapters;
  }
}
