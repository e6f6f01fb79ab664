/*
 * Picks the largest of the values that fillMaintainedValues returns for the operands, instead of
 * reading each operand directly, and rounds it to res_decimal_places.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationSafeMax<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  /**
   * The bound is held per instance rather than as a static constant, and both calculate and
   * getMinNumOfOperands read it.
   */
  private int minNumOfOperands = 1;

  public ABOOperationSafeMax()
  {
    m_OperationID = 47;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);

    List<IBODecimal> maintainedValues = fillMaintainedValues(operands, ignore_state, ignore_maintain);
    // The maximum starts at the first returned value, so get(0) needs the list from
    // fillMaintainedValues to be non-empty. Only a strictly greater value replaces it. Example: 2,
    // 9, 5 yields 9.
    IBODecimal resultVal = maintainedValues.get(0);

    for (IBODecimal currentVal : maintainedValues)
    {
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
