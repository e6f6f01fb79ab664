/*
 * Wraps one normal ratio node as a report object named after its KPI definition, and tells whether
 * the node is complex and whether it holds a value.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.INormalRatioNode;

public class ABOExtendedData extends ABOReportObject
{
  private INormalRatioNode m_RatioNode;

  ABOExtendedData(INormalRatioNode rn) throws AULException
  {
    super(rn.getOID(), rn.getKPIDef().getName());
    m_RatioNode = rn;
  }

  public boolean isComplex() throws AULException
  {
    // -2 is the op code of a simple node
    return m_RatioNode.getOpCode() != -2;
  }

  public String getRawValue() throws AULException
  {
    return m_RatioNode.getStringValue();
  }

  /**
   * A node counts as maintained when its string value is non-empty.
   */
  public boolean isMaintained() throws AULException
  {
    if(m_RatioNode.getStringValue().equals(""))
      return false;
    else
      return true;
  }
}
