/*
 * Squares a single operand's value by passing the constant TWO to IBODecimal.power, then rounds to
 * res_decimal_places. It follows the same steps as ABOOperationPower but with a fixed exponent.
 * Exactly one operand is required, and a NumberFormatException from power becomes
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

public class ABOOperationPower2<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  private static final int minNumOfOperands = 1;
  /**
   * The exponent is built once as a static constant and shared by every call, so no decimal is
   * constructed per calculation.
   */
  private static final IBODecimal TWO = new ABODecimal(2.0);

  public ABOOperationPower2()
  {
    m_OperationID = 45;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);

    // Extra operands are rejected here, because the lower bound alone would let a second, unused
    // operand through.
    if (operands.size() != 1)
    {
      throw new ABOCannotCalculateException("too many / not enough arguments");
    }

    IBODecimal value = operands.get(0).getOpNumericValue(ignore_state, ignore_maintain);
    IBODecimal rtnVal;
    try
    {
      rtnVal = value.power(TWO);
    }
    catch (NumberFormatException e)
    {
      throw new ABOCannotCalculateException("value to high or wrong arguments");
    }
    // Example: an operand of -3 with zero places yields 9.
    return rtnVal.setScale(res_decimal_places, 5);
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

}
