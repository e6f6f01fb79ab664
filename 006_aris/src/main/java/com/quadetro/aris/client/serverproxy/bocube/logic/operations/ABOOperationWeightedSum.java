/*
 * Computes a weighted sum from an operand list that holds all the weights first and then the
 * values, in matching order. The count must be even and at least the two given to checkArguments.
 * Each weight at position j in the first half multiplies the value at the same offset in the
 * second half. The products are added from zero and rounded to nScale.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationWeightedSum
  extends ABOOperation
{
  private static final int minNumOfOperands = 2;
  
  public ABOOperationWeightedSum()
  {
    this.m_OperationID = 8;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    IBODecimal Acc = null;
    
    checkArguments(operands, 2);
    // The IEEEremainder of an odd count by 2 is 1 or -1, never zero, so every odd count is
    // rejected.
    if (Math.IEEEremainder(operands.count(), 2.0D) != 0.0D) {
      throw new ABOCannotCalculateException(
        "Operation Weighted Sum : wrong number of arguments");
    }
    IBODecimal Factor = null;
    
    // first half of the operands are the factors, second half the values
    int j = 0;
    int i = operands.count() / 2;
    // j walks the first half while i walks the second. For operands 2, 3, 10, 20 the pairs are 2 ×
    // 10 and 3 × 20, which add up to 80.
    for (Acc = ABODecimal.ZERO; i < operands.count(); i++)
    {
      Factor = operands.getElementAt(j++).getNumericValue(percentage, absoluteRatio);
      IBODecimal NewValue = operands.getElementAt(i).getNumericValue(percentage, absoluteRatio);
      Acc = Acc.add(NewValue.multiply(Factor));
    }
    return Acc.setScale(nScale, 5);
  }
}
