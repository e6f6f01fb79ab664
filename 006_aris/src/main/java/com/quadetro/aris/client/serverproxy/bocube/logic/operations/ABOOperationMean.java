/*
 * Computes the arithmetic mean of a list of ratio nodes. Each node's numeric value is read with
 * the caller's percentage and absoluteRatio flags, the values are summed from zero, and the sum is
 * divided by the node count at nScale. ABOOperationMeanAbsoluteDeviation and
 * ABOOperationStandardDeviation both call this class to get their mean first.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationMean
  extends ABOOperation
{
  private static final int minNumOfOperands = 1;
  
  public ABOOperationMean()
  {
    this.m_OperationID = 7;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, 1);
    
    IBODecimal Acc = ABODecimal.ZERO;
    
    IKPIRatioNodeListIterator it = operands.iterator();
    while (it.hasNext()) {
      IBODecimal NewValue = it.next().getNumericValue(percentage, absoluteRatio);
      Acc = Acc.add(NewValue);
    }
    // The quotient is rounded at nScale here and rounded again by setScale below. For values 1, 2,
    // 4 with nScale 2 the sum is 7, and 7 / 3 gives 2.33.
    Acc = Acc.divide(new ABODecimal(operands.count()), nScale, 5);
    
    return Acc.setScale(nScale, 5);
  }
}
