/*
 * Computes the mean absolute deviation of the operands. It first gets their mean through
 * ABOOperationMean, then averages each value's absolute distance from that mean and rounds to
 * res_decimal_places. Every operand value is read twice with the same flags: once inside the mean
 * and once in the loop here.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationMeanAbsoluteDeviation<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  private static final int minNumOfOperands = 1;

  public ABOOperationMeanAbsoluteDeviation()
  {
    m_OperationID = 35;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);

    ABOOperationMean<T> meanOp = new ABOOperationMean<T>();
    // The mean is already rounded to res_decimal_places before the deviations are taken, so they
    // are measured from the rounded centre. Example: 1, 2, 2 with two places gives a mean of 1.67
    // and deviations 0.67, 0.33 and 0.33. These sum to 1.33, and dividing by 3 gives 0.44.
    IBODecimal mean = meanOp.calculate(operands, ignore_state, ignore_maintain, res_decimal_places);

    IBODecimal resultVal = ABODecimal.ZERO;

    for (T operand : operands)
    {
      resultVal = resultVal.add(operand.getOpNumericValue(ignore_state, ignore_maintain).subtract(mean).abs());
    }
    resultVal = resultVal.divide(new ABODecimal(operands.size()), res_decimal_places, 5);

    return resultVal.setScale(res_decimal_places, 5);
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

}
