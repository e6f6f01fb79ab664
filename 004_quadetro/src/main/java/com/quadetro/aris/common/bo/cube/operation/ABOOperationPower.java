/*
 * Raises the first operand's value to the power of the second's through IBODecimal.power and
 * rounds the result to res_decimal_places. Exactly two operands are accepted. A
 * NumberFormatException from power is turned into ABOCannotCalculateException.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationPower<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  private static final int minNumOfOperands = 2;

  public ABOOperationPower()
  {
    m_OperationID = 44;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);

    // checkArguments was given only a lower bound of 2, so this check also rejects a third
    // operand.
    if (operands.size() != 2)
    {
      throw new ABOCannotCalculateException("too many / not enough arguments");
    }

    // Both values are read before the try block, so exceptions from getOpNumericValue pass through
    // unchanged and are not wrapped.
    IBODecimal value1 = operands.get(0).getOpNumericValue(ignore_state, ignore_maintain);
    IBODecimal value2 = operands.get(1).getOpNumericValue(ignore_state, ignore_maintain);
    IBODecimal rtnVal;
    try
    {
      rtnVal = value1.power(value2);
    }
    catch (NumberFormatException e)
    {
      throw new ABOCannotCalculateException("value to high or wrong arguments");
    }
    // Only the final power is rounded. Example: 1.5 and 2 with two places give 2.25.
    return rtnVal.setScale(res_decimal_places, 5);
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

}
