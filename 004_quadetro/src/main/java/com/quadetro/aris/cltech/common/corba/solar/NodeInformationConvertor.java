/*
 * Copies NodeInformation values field by field between the core class and the CORBA struct of this
 * package. It works both ways, for single objects, arrays and two-dimensional arrays. The four
 * fields are copied by plain assignment, so the String objects are shared between source and
 * result, not duplicated. A field added to either class must also be added to both single-value
 * methods. The array overloads call the single-value methods element by element.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class NodeInformationConvertor
{

  public static NodeInformation convert (com.quadetro.aris.cltech.common.core.solar.NodeInformation javaValue)
  {
    if( javaValue == null )
    {
      return null;
    }

    // A fresh struct is created on each call, so later assignments to the result's fields never
    // change the core object.
    NodeInformation corbaValue = new NodeInformation();

    corbaValue.m_lProjectType = javaValue.m_lProjectType;
    corbaValue.m_sProjectId = javaValue.m_sProjectId;
    corbaValue.m_sProjectName = javaValue.m_sProjectName;
    corbaValue.m_sProjectDescription = javaValue.m_sProjectDescription;

    return corbaValue;
  }

   public static com.quadetro.aris.cltech.common.core.solar.NodeInformation convert (NodeInformation corbaValue)
  {
    if( corbaValue == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.solar.NodeInformation javaValue = new com.quadetro.aris.cltech.common.core.solar.NodeInformation();

    javaValue.m_lProjectType = corbaValue.m_lProjectType;
    javaValue.m_sProjectId = corbaValue.m_sProjectId;
    javaValue.m_sProjectName = corbaValue.m_sProjectName;
    javaValue.m_sProjectDescription = corbaValue.m_sProjectDescription;

    return javaValue;
  }

  /**
   * Null input gives an array of length 0, not null, and a null element maps to a null element.
   */
  public static NodeInformation[] convert (com.quadetro.aris.cltech.common.core.solar.NodeInformation[] javaValue)
  {
    if( javaValue == null )
    {
      return new NodeInformation[0];
    }

    NodeInformation[] corbaValue = new NodeInformation[ javaValue.length ];

    for( int i = 0; i < javaValue.length; i++ )
    {
      corbaValue[ i ] = convert( javaValue[ i ] );
    }

    return corbaValue;
  }

  /**
   * The outer array keeps its length, and each row goes through the one-dimensional overload, so a
   * null row becomes an empty row: {{n}, null} gives {{n'}, {}}.
   */
  public static NodeInformation[][] convert (com.quadetro.aris.cltech.common.core.solar.NodeInformation[][] javaValue)
  {
    if( javaValue == null )
    {
      return new NodeInformation[0][0];
    }

    NodeInformation[][] corbaValue = new NodeInformation[ javaValue.length ][];

    for( int i = 0; i < javaValue.length; i++ )
    {
      corbaValue[ i ] = convert( javaValue[ i ] );
    }

    return corbaValue;
  }

  /**
   * Mirror of the core-to-CORBA array overload with the same null rules.
   */
  public static com.quadetro.aris.cltech.common.core.solar.NodeInformation[] convert (NodeInformation[] corbaValue)
  {
    if( corbaValue == null )
    {
      return new com.quadetro.aris.cltech.common.core.solar.NodeInformation[0];
    }

    com.quadetro.aris.cltech.common.core.solar.NodeInformation[] javaValue = new com.quadetro.aris.cltech.common.core.solar.NodeInformation[ corbaValue.length ];

      for( int i = 0; i < corbaValue.length; i++ )
    {
      javaValue[ i ] = convert( corbaValue[ i ] );
    }

    return javaValue;
  }

  public static com.quadetro.aris.cltech.common.core.solar.NodeInformation[][] convert (NodeInformation[][] corbaValue)
  {
    if( corbaValue == null )
    {
      return new com.quadetro.aris.cltech.common.core.solar.NodeInformation[0][0];
    }

    com.quadetro.aris.cltech.common.core.solar.NodeInformation[][] javaValue = new com.quadetro.aris.cltech.common.core.solar.NodeInformation[ corbaValue.length ][];

    for( int i = 0; i < corbaValue.length; i++ )
    {
      javaValue[ i ] = convert( corbaValue[ i ] );
    }

    return javaValue;
  }
}
