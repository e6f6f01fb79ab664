/*
 * Computes the remainder of the first operand's numeric value divided by the second's. Unlike the
 * list-based operations it needs exactly two operands and does not call checkArguments. The
 * remainder from modulo is returned without setScale, so nScale does not affect the result.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOOperationMod
  extends ABOOperation
{
  public ABOOperationMod()
  {
    this.m_OperationID = 33;
  }
  
  public IBODecimal calculate(ABORatioNodeList operands, boolean percentage, boolean absoluteRatio, int nScale)
    throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    if (operands.count() != 2) {
      throw new ABOCannotCalculateException("Operation mod: wrong number of arguments");
    }
    try
    {
      IBODecimal aValue = operands.getElementAt(0).getNumericValue(percentage, absoluteRatio);
      IBODecimal bValue = operands.getElementAt(1).getNumericValue(percentage, absoluteRatio);
      
      return aValue.modulo(bValue);
    }
    catch (ArithmeticException e)
    {
      // Any ArithmeticException raised while reading the two values or taking the modulo surfaces
      // as ABOCannotCalculateException with this fixed message.
      throw new ABOCannotCalculateException("Operation mod: no valid arguments");
    }
  }
}
