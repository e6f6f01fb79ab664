/*
 * Divides the first operand by the second through ABOOperationDiv. When the divisor's value is
 * zero, it instead returns the value of the optional third operand, or zero if there is none. The
 * result is rounded to res_decimal_places, and the list may hold two or three operands.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.ArrayList;
import java.util.List;

public class ABOOperationSafeDivide<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  private static final int minNumOfOperands = 2;

  public ABOOperationSafeDivide()
  {
    m_OperationID = 32;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);

    // Caps the list at three operands: dividend, divisor and the optional fallback.
    if (operands.size() > 3)
    {
      throw new ABOCannotCalculateException("too many / not enough arguments");
    }

    IBODecimal resultVal = ABODecimal.ZERO;
    // The zero test uses doubleValue, so a divisor counts as zero only when its double form equals
    // 0. The divisor is read here and read again inside ABOOperationDiv.
    if (operands.get(1).getOpNumericValue(ignore_state, ignore_maintain).doubleValue() != 0)
    {
      // A two-element list is built so that ABOOperationDiv sees only the dividend and divisor,
      // never the fallback. Example: 10, 4, 99 divides 10 by 4 and ignores 99.
      List<T> tmpList = new ArrayList<T>();
      tmpList.add(operands.get(0));
      tmpList.add(operands.get(1));
      resultVal = new ABOOperationDiv<T>().calculate(tmpList, ignore_state, ignore_maintain, res_decimal_places);
    }
    else
    {
      // optional third operand is the fallback for a zero divisor
      if (operands.size() == 3)
      {
        resultVal = operands.get(2).getOpNumericValue(ignore_state, ignore_maintain);
      }
    }

    // Example: 10, 0, 5 returns 5 set to the requested places, and 10, 0 returns zero.
    return resultVal.setScale(res_decimal_places, 5);
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

}
