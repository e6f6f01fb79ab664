/*
 * Counterpart of the model query with the two kind codes swapped: source kind 10009 and
 * destination kind 10005. Like that class, it stores one unchecked connection type number that
 * toString appends.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.query;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;

/**
 * Object to model query definition object.
 */
public class AObjToModelQuery extends AIOQuery
{
  private int m_iConnectionType;

  public AObjToModelQuery(AInformationMap map, int[] inputTypes, int[] outputTypes,
                          int connType, int[] attrTypes)
  {
    super(map, inputTypes, outputTypes, attrTypes);
    m_iConnectionType = connType;
  }

  public int getConnectionType()
  {
    return m_iConnectionType;
  }

  /**
   * Returns the code that AModelQuery reports as its source, and getSrcKind returns AModelQuery's
   * destination, so the two classes have swapped kinds.
   */
  public int getDestKind()
  {
    return 10005;
  }

  public int getSrcKind()
  {
    return 10009;
  }

  public String toString()
  {
    return super.toString() + "Connection type number: " + m_iConnectionType + "\n";
  }
}
