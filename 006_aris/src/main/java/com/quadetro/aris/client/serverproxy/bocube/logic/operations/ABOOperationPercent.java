/*
 * Expresses the sum of all operands after the first as a percentage of the first operand. It
 * copies the remaining nodes into a new list and totals them with ABOOperationSum. It then
 * multiplies that total by 100 and divides by the first operand's value at nScale.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationPercent
  extends ABOOperation
{
  private static final int minNumOfOperands = 2;
  
  public ABOOperationPercent()
  {
    this.m_OperationID = 31;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, 2);
    
    ABORatioNodeList ListWithoutFirstNode = new ABORatioNodeList();
    IKPIRatioNodeListIterator it = operands.iterator();
    // Skips the first node, which becomes the divisor below rather than part of the sum.
    it.next();
    while (it.hasNext()) {
      ListWithoutFirstNode.add(it.next());
    }
    IBODecimal DenominatorValue = new ABOOperationSum().calculate(ListWithoutFirstNode, percentage, absoluteRatio, nScale);
    
    IBODecimal NaumeratorValue = operands.getElementAt(0).getNumericValue(percentage, absoluteRatio);
    
    // 100 times the sum is divided by the first operand, so only the final quotient is rounded.
    IBODecimal Result = ABODecimal.HUNDRED.multiply(DenominatorValue).divide(NaumeratorValue, nScale, 5);
    
    // For operands 50, 10, 15 the sum is 25, and 100 × 25 / 50 gives 50. The sum itself was
    // already rounded to nScale by ABOOperationSum before the multiplication.
    return Result.setScale(nScale, 5);
  }
}
