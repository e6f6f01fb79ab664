/*
 * Adds the numeric values of all operands and rounds the total to nScale. ABOOperationPercent
 * calls it to total every operand after the first. It is the only class here that defines
 * getMinNumOfOperands.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationSum
  extends ABOOperation
{
  private static final int minNumOfOperands = 0;
  
  public ABOOperationSum()
  {
    this.m_OperationID = 1;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, 0);
    
    // Starting from zero means an empty list gives zero at nScale.
    IBODecimal Acc = ABODecimal.ZERO;
    
    IKPIRatioNodeListIterator it = operands.iterator();
    while (it.hasNext())
    {
      IBODecimal NewValue = it.next().getNumericValue(percentage, absoluteRatio);
      Acc = Acc.add(NewValue);
    }
    return Acc.setScale(nScale, 5);
  }
  
  /**
   * Reports zero, the same value as minNumOfOperands and the minimum passed to checkArguments.
   */
  public int getMinNumOfOperands()
  {
    return 0;
  }
}
