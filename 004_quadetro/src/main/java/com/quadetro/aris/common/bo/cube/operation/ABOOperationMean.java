/*
 * Computes the arithmetic mean of the operands' numeric values for a ratio node operation.
 * calculate sums each value from getOpNumericValue, divides by the operand count and rounds to
 * res_decimal_places. ABOOperationMeanAbsoluteDeviation reuses it to get its centre value.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationMean<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  private static final int minNumOfOperands = 1;

  public ABOOperationMean()
  {
    m_OperationID = 7;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);

    IBODecimal resultVal = ABODecimal.ZERO;

    for (T operand : operands)
    {
      resultVal = resultVal.add(operand.getOpNumericValue(ignore_state, ignore_maintain));
    }
    // The divisor is the list size, so every operand weighs the same. Example: 1, 2 and 2 with two
    // places sum to 5, and 5 / 3 rounded to two places gives 1.67.
    resultVal = resultVal.divide(new ABODecimal(operands.size()), res_decimal_places, 5);

    return resultVal.setScale(res_decimal_places, 5);
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

}
