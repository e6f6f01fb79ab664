/*
 * Subtracts every later operand from the first, left to right, and rounds the result to nScale. An
 * empty list is accepted and returns zero at nScale before the iterator is used.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationSub
  extends ABOOperation
{
  private static final int minNumOfOperands = 0;
  
  public ABOOperationSub()
  {
    this.m_OperationID = 3;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, 0);
    
    IBODecimal Acc = null;
    if (operands.count() == 0) {
      return 
      
        ABODecimal.ZERO.setScale(nScale, 5);
    }
    IKPIRatioNodeListIterator it = operands.iterator();
    // The first value becomes the starting value rather than being subtracted from zero. For
    // operands 10, 3, 2 the result is 10 − 3 − 2 = 5, and a single operand returns its own value.
    IBODecimal NewValue = it.next().getNumericValue(percentage, absoluteRatio);
    Acc = NewValue;
    while (it.hasNext())
    {
      NewValue = it.next().getNumericValue(percentage, absoluteRatio);
      Acc = Acc.subtract(NewValue);
    }
    return Acc.setScale(nScale, 5);
  }
}
