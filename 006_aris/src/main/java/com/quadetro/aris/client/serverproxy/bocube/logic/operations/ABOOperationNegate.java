/*
 * Returns the negated numeric value of a single operand. Any other operand count raises
 * ABOCannotCalculateException without calling checkArguments. The result is not passed through
 * setScale, so nScale does not change it.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationNegate
  extends ABOOperation
{
  private static final int minNumOfOperands = 1;
  
  public ABOOperationNegate()
  {
    this.m_OperationID = 34;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    if (operands.count() != 1) {
      throw new ABOCannotCalculateException("Operation Negate : wrong number of arguments");
    }
    // The value is read with the same percentage and absoluteRatio flags, so the sign flip applies
    // after those flags take effect.
    IBODecimal NewValue = operands.getElementAt(0).getNumericValue(percentage, absoluteRatio);
    return NewValue.negate();
  }
}
