/*
 * Returns how many operands were supplied, as a decimal at nScale, without reading any operand
 * values.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationNumKPIs
  extends ABOOperation
{
  public ABOOperationNumKPIs()
  {
    this.m_OperationID = 9;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
  {
    // No argument check is made, so an empty list yields zero.
    return new ABODecimal(operands.count()).setScale(nScale, 5);
  }
}
