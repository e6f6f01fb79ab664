/*
 * Takes the n-th root of the first operand's value, where n is the second operand's value. It does
 * this by raising the first value to the reciprocal 1/n with IBODecimal.power. Exactly two
 * operands are required, and a NumberFormatException from power becomes
 * ABOCannotCalculateException.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationRoot<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  private static final int minNumOfOperands = 2;

  public ABOOperationRoot()
  {
    m_OperationID = 43;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);

    if (operands.size() != 2)
    {
      throw new ABOCannotCalculateException("too many / not enough arguments");
    }

    IBODecimal value1 = operands.get(0).getOpNumericValue(ignore_state, ignore_maintain);
    IBODecimal value2 = operands.get(1).getOpNumericValue(ignore_state, ignore_maintain);
    IBODecimal rtnVal;
    try
    {
      // The reciprocal is rounded to res_decimal_places before the power is taken, so the
      // exponent's precision follows the requested output places. Example: 8 and 3 with two places
      // use the exponent 0.33, giving 8^0.33, about 1.99. Only NumberFormatException is mapped
      // here; other exceptions pass through.
      rtnVal = value1.power(ABODecimal.ONE.divide(value2, res_decimal_places, 5));
    }
    catch (NumberFormatException e)
    {
      throw new ABOCannotCalculateException("value to high or wrong arguments");
    }
    return rtnVal.setScale(res_decimal_places, 5);
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

}
