/*
 * Adds a required list of input type numbers to the output and attribute lists kept by AQuery, and
 * leaves the source and destination kinds to subclasses.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.query;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;

/**
 * Base class for IO object queries.
 */
public abstract class AIOQuery extends AQuery
{
  private int[] m_iInputTypeNums;

  public AIOQuery(AInformationMap map, int[] inputTypes, int[] outputTypes, int[] attrTypes)
  {
    super(map, outputTypes, attrTypes);
    // A null or empty input list is rejected, which lets toString loop over it without a null
    // check.
    if ((inputTypes == null) || (inputTypes.length == 0))
    {
      throw new IllegalArgumentException();
    }
    m_iInputTypeNums = inputTypes;
  }

  public int[] getInputTypeNums()
  {
    return m_iInputTypeNums;
  }

  public String toString()
  {
    // Input numbers are appended after the base text; for example, inputs {1, 2} add "Input type
    // numbers: 1 2" and a newline.
    StringBuffer buf = new StringBuffer(super.toString() + "Input type numbers:");
    for (int i = 0; i < m_iInputTypeNums.length; i++)
    {
      buf.append(" " + m_iInputTypeNums[i]);
    }
    return buf.toString() + "\n";
  }
}
