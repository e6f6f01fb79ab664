/*
 * Group query definition whose source kind is fixed at 10003 and whose destination kind must be
 * one of two accepted codes.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.query;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;

/**
 * Group query definition object.
 */
public class AGroupQuery extends AQuery
{
  private int m_iDestKind;

  public AGroupQuery(AInformationMap map, int[] outputTypes, int destKind, int[] attrTypes)
  {
    super(map, outputTypes, attrTypes);
    // This check runs after the superclass constructor, so output and attribute checks fail first;
    // any value other than 10005 or 10009 throws.
    if ((destKind != 10005) && (destKind != 10009))
    {
      throw new IllegalArgumentException();
    }
    m_iDestKind = destKind;
  }

  public int getDestKind()
  {
    return m_iDestKind;
  }

  public int getSrcKind()
  {
    return 10003;
  }
}
