/*
 * Returns the smallest numeric value among the operands, rounded to nScale, after checkArguments
 * has been given a minimum of one operand.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationMin
  extends ABOOperation
{
  private static final int minNumOfOperands = 1;
  
  public ABOOperationMin()
  {
    this.m_OperationID = 4;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, 1);
    
    // Because Acc starts from element 0, the loop compares that node with itself once, which
    // leaves Acc unchanged. The strict less-than keeps the earlier of two equal values. For values
    // 3, -1, 2 the result is -1.
    IBODecimal Acc = operands.getElementAt(0).getNumericValue(percentage, absoluteRatio);
    
    IKPIRatioNodeListIterator it = operands.iterator();
    while (it.hasNext())
    {
      IBODecimal NewValue = it.next().getNumericValue(percentage, absoluteRatio);
      if (NewValue.compareTo(Acc) < 0) {
        Acc = NewValue;
      }
    }
    return Acc.setScale(nScale, 5);
  }
}
