/*
 * Picks the largest numeric value among the operands of a ratio node operation and returns it
 * rounded to res_decimal_places. calculate reads each operand through getOpNumericValue with the
 * caller's ignore_state and ignore_maintain flags. getMinNumOfOperands reports the same lower
 * bound that calculate hands to checkArguments.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationMax<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  private static final int minNumOfOperands = 1;

  public ABOOperationMax()
  {
    m_OperationID = 5;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);

    // The running maximum starts at the first operand, so no sentinel value is needed. The loop
    // reads that operand again, but this cannot change the result because only a strictly greater
    // value replaces it. Example: 3, 7, 7, 2 yields 7, keeping the first 7 found.
    IBODecimal resultVal = operands.get(0).getOpNumericValue(ignore_state, ignore_maintain);

    for (T operand : operands)
    {
      IBODecimal currentVal = operand.getOpNumericValue(ignore_state, ignore_maintain);
      if (currentVal.compareTo(resultVal) > 0)
      {
        resultVal = currentVal;
      }
    }

    return resultVal.setScale(res_decimal_places, 5);
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

}
