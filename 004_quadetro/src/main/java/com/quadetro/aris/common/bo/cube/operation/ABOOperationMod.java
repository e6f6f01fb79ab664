/*
 * Returns the remainder of the first operand's value divided by the second's, using
 * IBODecimal.modulo. calculate checks for exactly two operands itself instead of calling
 * checkArguments. It turns an ArithmeticException from modulo into ABOCannotCalculateException.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationMod<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  private static final int minNumOfOperands = 2;

  public ABOOperationMod()
  {
    m_OperationID = 33;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    // The list must hold exactly two operands, so a third one is rejected here even though
    // getMinNumOfOperands reports only the lower bound of 2.
    if (operands.size() != 2)
    {
      throw new ABOCannotCalculateException("Operation mod: wrong number of arguments");
    }
    try
    {
      // The remainder is returned as modulo produces it, with no setScale step, so
      // res_decimal_places does not affect this result.
      return operands.get(0).getOpNumericValue(ignore_state, ignore_maintain).modulo(operands.get(1).getOpNumericValue(ignore_state, ignore_maintain));
    }
    catch (ArithmeticException e)
    {
      throw new ABOCannotCalculateException("Operation mod: no valid arguments");
    }
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }
}
