/*
 * Base for typed queries: it stores output and attribute type number arrays and leaves the source
 * and destination kind codes to subclasses. Constructors run from the top of the hierarchy down,
 * so these checks happen before any subclass check. toString calls the abstract kind getters,
 * which the subclasses answer with constants, and writes its parts in a fixed order.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.query;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;

/**
 * Base query definition object.
 * 
 * @see com.quadetro.aris.client.serverproxy.configuration.common.query.AGroupQuery
 * @see com.quadetro.aris.client.serverproxy.configuration.common.query.AModelQuery
 * @see com.quadetro.aris.client.serverproxy.configuration.common.query.AObjToModelQuery
 * @see com.quadetro.aris.client.serverproxy.configuration.common.query.AObjToObjQuery
 * 
 */
public abstract class AQuery extends ABaseQuery
{
  private int[] m_iOutputTypeNums;
  private int[] m_iAttrTypeNums;

  public AQuery(AInformationMap map, int[] outputTypes, int[] attrTypes)
  {
    super(map);
    // Outputs must be non-empty, but attributes may be an empty array; for attributes only null is
    // refused.
    if ((outputTypes == null) || (outputTypes.length == 0) || (attrTypes == null))
    {
      throw new IllegalArgumentException();
    }
    m_iOutputTypeNums = outputTypes;
    m_iAttrTypeNums = attrTypes;
  }
  
  public int[] getAttrTypeNums()
  {
    return m_iAttrTypeNums;
  }
  
  public abstract int getDestKind();

  public int[] getOutputTypeNums()
  {
    return m_iOutputTypeNums;
  }

  public abstract int getSrcKind();

  public String toString()
  {
    // The text starts with Object's default string, since ABaseQuery has no toString. Example:
    // destination 10009, outputs {1} and no attributes give "Destination kind: 10009", "Output
    // type numbers: 1", an empty "Attribute type numbers:" line, then "Source kind: ...".
    StringBuffer buf = new StringBuffer(super.toString() + "Destination kind: " + getDestKind() + "\n");
    buf.append("Output type numbers:");
    for (int i = 0; i < m_iOutputTypeNums.length; i++)
    {
      buf.append(" " + m_iOutputTypeNums[i]);
    }
    buf.append("\nAttribute type numbers:");
    for (int i = 0; i < m_iAttrTypeNums.length; i++)
    {
      buf.append(" " + m_iAttrTypeNums[i]);
    }
    return buf.toString() + "\nSource kind: " + getSrcKind() + "\n";
  }
}
