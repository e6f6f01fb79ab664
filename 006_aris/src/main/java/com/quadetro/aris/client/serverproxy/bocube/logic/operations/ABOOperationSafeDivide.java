/*
 * Divides the first operand by the second, but returns a fallback instead of dividing when the
 * second operand's value is zero. Two or three operands are accepted. With a non-zero divisor, the
 * first two nodes are handed to ABOOperationDiv. With a zero divisor, the result is the third
 * operand's value if there is one, otherwise zero. Every path ends in setScale at nScale.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationSafeDivide
  extends ABOOperation
{
  private static final int minNumOfOperands = 2;
  
  public ABOOperationSafeDivide()
  {
    this.m_OperationID = 32;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, 2);
    if (operands.count() > 3) {
      throw new ABOCannotCalculateException("too many / not enough arguments");
    }
    IBODecimal Result = ABODecimal.ZERO;
    
    IBODecimal DenominatorValue = operands.getElementAt(1).getNumericValue(percentage, absoluteRatio);
    // The zero test compares the double conversion of the divisor. For operands 10, 0, 5 the
    // result is 5, and for 10, 0 it is 0.
    if (DenominatorValue.doubleValue() != 0.0D)
    {
      ABORatioNodeList ListWithoutFirstNode = new ABORatioNodeList();
      // Only the first two nodes are passed on, so a third operand is ignored whenever the divisor
      // is non-zero.
      ListWithoutFirstNode.add(operands.getElementAt(0));
      ListWithoutFirstNode.add(operands.getElementAt(1));
      Result = new ABOOperationDiv().calculate(ListWithoutFirstNode, percentage, absoluteRatio, nScale);
    }
    else if (operands.count() == 3)
    {
      // optional third operand is the fallback value for a zero denominator
      Result = operands.getElementAt(2).getNumericValue(percentage, absoluteRatio);
    }
    return Result.setScale(nScale, 5);
  }
}
