/*
 * Multiplies the numeric values of all operands and rounds the product to res_decimal_places. An
 * empty list passes the argument check because the lower bound is 0. It then yields zero rather
 * than the value one that the loop starts from.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationMult<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  private static final int minNumOfOperands = 0;

  public ABOOperationMult()
  {
    m_OperationID = 0;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);

    IBODecimal resultVal = null;

    // No operands give zero; a single operand yields its own value.
    if (operands.size() < 1)
    {
      return ABODecimal.ZERO.setScale(res_decimal_places, 5);
    }
    else
    {
      // Starting from ONE lets the loop handle every operand the same way. Example: 2, 3 and 0.5
      // give 1 × 2 × 3 × 0.5 = 3, which is then rounded to the requested places.
      resultVal = ABODecimal.ONE;
    }
    for (T operand : operands)
    {
      resultVal = resultVal.multiply(operand.getOpNumericValue(ignore_state, ignore_maintain));
    }

    return resultVal.setScale(res_decimal_places, 5);
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

}
