/*
 * Expresses the sum of the second and later operands as a percentage of the first operand's value,
 * rounded to res_decimal_places. calculate copies the later operands into a new list and sums them
 * through ABOOperationSum with the same flags and places. It then multiplies the sum by one
 * hundred and divides by the first value.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ABOOperationPercent<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  private static final int minNumOfOperands = 2;

  public ABOOperationPercent()
  {
    m_OperationID = 31;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);

    // Using a separate list leaves the caller's operands unchanged while the first element is
    // dropped.
    List<T> params = new ArrayList<T>();

    // copy operands (all but first)
    Iterator<T> opListIt = operands.iterator();
    // This call needs a non-empty list, because next() throws NoSuchElementException when there is
    // no element.
    opListIt.next();
    while (opListIt.hasNext())
    {
      params.add(opListIt.next());
    }

    ABOOperationSum<T> sumOp = new ABOOperationSum<T>();
    // With exactly two operands, the sum holds only the second operand's value.
    IBODecimal sumTotal = sumOp.calculate(params, ignore_state, ignore_maintain, res_decimal_places);

    // the first operand is the reference value (100 percent)
    IBODecimal divider = operands.get(0).getOpNumericValue(ignore_state, ignore_maintain);

    // Computes 100 * sum first, then divides by the reference, so only the final quotient is rounded.
    // Example: reference 200 and values 30 and 20 give 5000 / 200 = 25.00.
    IBODecimal result = ABODecimal.HUNDRED.multiply(sumTotal).divide(divider, res_decimal_places, 5);

    return result.setScale(res_decimal_places, 5);
  }

  @Override
  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

}
