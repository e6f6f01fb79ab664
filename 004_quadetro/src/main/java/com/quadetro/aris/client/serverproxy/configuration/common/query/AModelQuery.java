/*
 * Input/output query that fixes source kind 10005 and destination kind 10009 and carries one
 * connection type number, which is stored without validation and printed last by toString.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.query;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;

/**
 * Query model object definition.
 */
public class AModelQuery extends AIOQuery
{
  private int m_iConnectionType;

  public AModelQuery(AInformationMap map, int[] inputTypes, int[] outputTypes,
      int connType, int[] attrTypes)
  {
    super(map, inputTypes, outputTypes, attrTypes);
    // Unlike the arrays checked by the superclasses, any int is accepted here, including -1 or 0.
    m_iConnectionType = connType;
  }

  public int getConnectionType()
  {
    return m_iConnectionType;
  }

  public int getDestKind()
  {
    return 10009;
  }

  public int getSrcKind()
  {
    return 10005;
  }

  public String toString()
  {
    return super.toString() + "Connection type number: " + m_iConnectionType + "\n";
  }
}
