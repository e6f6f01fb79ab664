/*
 * Averages the values that fillMaintainedValues returns for the operands and rounds the mean to
 * res_decimal_places. The divisor is the number of values in that list, not the number of operands
 * passed in.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationSafeMean<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  /**
   * The bound is held per instance rather than as a static constant, and it is read by both
   * calculate and getMinNumOfOperands.
   */
  private int minNumOfOperands = 1;

  public ABOOperationSafeMean()
  {
    m_OperationID = 49;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);

    List<IBODecimal> maintainedValues = fillMaintainedValues(operands, ignore_state, ignore_maintain);

    IBODecimal resultVal = ABODecimal.ZERO;
    for (IBODecimal currentVal : maintainedValues)
    {
      resultVal = resultVal.add(currentVal);
    }
    // Unlike ABOOperationMean, this divide call is given no decimal place count, so the final
    // setScale is the step that sets the result to res_decimal_places. Example: values 1, 2 and 4
    // sum to 7, which is divided by 3 and then set to the requested places.
    resultVal = resultVal.divide(new ABODecimal(maintainedValues.size()), 5);

    return resultVal.setScale(res_decimal_places, 5);
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

}
