/*
 * Returns the negated numeric value of a single operand. The operand count is checked directly, so
 * any list that does not hold exactly one element raises ABOCannotCalculateException.
 * res_decimal_places is not applied to the result.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationNegate<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  private static final int minNumOfOperands = 1;

  public ABOOperationNegate()
  {
    m_OperationID = 34;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    if (operands.size() != 1)
    {
      throw new ABOCannotCalculateException("Operation Negate : wrong number of arguments");
    }
    // Example: an operand of 4.25 yields -4.25, with no rounding step afterwards.
    return operands.get(0).getOpNumericValue(ignore_state, ignore_maintain).negate();
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }
}
