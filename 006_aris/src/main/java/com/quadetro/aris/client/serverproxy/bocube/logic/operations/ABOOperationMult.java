/*
 * Multiplies the numeric values of all operands and rounds the product to nScale. An empty operand
 * list is allowed, since checkArguments receives a minimum of zero, and it is answered before the
 * loop starts.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationMult
  extends ABOOperation
{
  private static final int minNumOfOperands = 0;
  
  public ABOOperationMult()
  {
    this.m_OperationID = 0;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, 0);
    
    IBODecimal Acc = null;
    // No operands yield zero at nScale; a single operand comes back as its own value.
    if (operands.count() < 1) {
      return 
      
        ABODecimal.ZERO.setScale(nScale, 5);
    }
    // The running product starts at one, so values 2, 3, 4 give 1 × 2 × 3 × 4 = 24. Only the final
    // product is rounded, not the intermediate ones.
    Acc = ABODecimal.ONE;
    
    IKPIRatioNodeListIterator it = operands.iterator();
    while (it.hasNext())
    {
      IBODecimal NewValue = it.next().getNumericValue(percentage, absoluteRatio);
      Acc = Acc.multiply(NewValue);
    }
    return Acc.setScale(nScale, 5);
  }
}
