/*
 * Computes the standard deviation of the operands' numeric values. The mean comes from
 * ABOOperationMean at nScale. A second pass adds up each value's squared distance from that mean.
 * The sum is then divided at nScale before sqrt is taken.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationStandardDeviation
  extends ABOOperation
{
  private static final int minNumOfOperands = 1;
  
  public ABOOperationStandardDeviation()
  {
    this.m_OperationID = 36;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, 1);
    
    IBODecimal Acc = ABODecimal.ZERO;
    IBODecimal MeanValue = new ABOOperationMean().calculate(operands, percentage, absoluteRatio, nScale);
    
    IKPIRatioNodeListIterator it = operands.iterator();
    while (it.hasNext())
    {
      IBODecimal NewValue = it.next().getNumericValue(percentage, absoluteRatio);
      NewValue = NewValue.subtract(MeanValue);
      Acc = Acc.add(NewValue.multiply(NewValue));
    }
    // sample standard deviation (divides by n - 1)
    Acc = operands.count() > 1 ? Acc.divide(new ABODecimal(operands.count() - 1), nScale, 5).sqrt() : ABODecimal.ZERO;
    
    // A single operand skips the division and gives zero. For values 2, 4, 4, 4, 5, 5, 7, 9 the
    // mean is 5 and the squared deviations sum to 32. Dividing 32 by 7 gives about 4.571, whose
    // square root is about 2.138.
    return Acc.setScale(nScale, 5);
  }
}
