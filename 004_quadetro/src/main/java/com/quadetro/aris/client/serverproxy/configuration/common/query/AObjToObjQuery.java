/*
 * Query with 10009 as both source and destination kind that requires at least one connection type
 * number, in addition to the input and output lists checked by its superclasses.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.query;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;

/**
 * Object to object query definition object.
 */
public class AObjToObjQuery extends AIOQuery
{
  private int[] m_CxnTypeNums;

  public AObjToObjQuery(AInformationMap map, int[] inputTypes, int[] outputTypes,
                        int[] CxnTypes, int[] attrTypes)
  {
    super(map, inputTypes, outputTypes, attrTypes);
    // Runs after the superclass checks, so a bad input or output list is reported before a bad
    // connection list; every one of these failures throws the same IllegalArgumentException.
    if ((CxnTypes == null) || (CxnTypes.length == 0))
    {
      throw new IllegalArgumentException();
    }
    m_CxnTypeNums = CxnTypes;
  }

  public int[] getCxnTypeNums()
  {
    return m_CxnTypeNums;
  }

  public int getDestKind()
  {
    return 10009;
  }

  public int getSrcKind()
  {
    return 10009;
  }

  public String toString()
  {
    // For example, connection types {4, 7} add "Connection type numbers: 4 7" and a newline after
    // the input list.
    StringBuffer buf = new StringBuffer(super.toString() + "Connection type numbers:");
    for (int i = 0; i < m_CxnTypeNums.length; i++)
    {
      buf.append(" " + m_CxnTypeNums[i]);
    }
    return buf.toString() + "\n";
  }
}
