/*
 * Computes the mean absolute deviation of the operands' numeric values. It first gets the mean
 * from ABOOperationMean with the same flags and scale. It then walks the list a second time,
 * adding each value's absolute distance from that mean. Finally it divides that sum by the operand
 * count at nScale.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationMeanAbsoluteDeviation
  extends ABOOperation
{
  private static final int minNumOfOperands = 1;
  
  public ABOOperationMeanAbsoluteDeviation()
  {
    this.m_OperationID = 35;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, 1);
    
    IBODecimal Acc = ABODecimal.ZERO;
    // The mean comes back already rounded to nScale, so deviations are measured from the rounded
    // value. For values 1, 2, 6 the mean is 3, the deviations are 2, 1 and 3, their sum is 6, and
    // the result is 2.
    IBODecimal MeanValue = new ABOOperationMean().calculate(operands, percentage, absoluteRatio, nScale);
    
    IKPIRatioNodeListIterator it = operands.iterator();
    while (it.hasNext())
    {
      IBODecimal NewValue = it.next().getNumericValue(percentage, absoluteRatio);
      NewValue = NewValue.subtract(MeanValue).abs();
      
      Acc = Acc.add(NewValue);
    }
    Acc = Acc.divide(new ABODecimal(operands.count()), nScale, 5);
    
    return Acc.setScale(nScale, 5);
  }
}
