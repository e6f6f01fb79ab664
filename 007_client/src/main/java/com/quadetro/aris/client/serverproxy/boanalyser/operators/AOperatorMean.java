/*
 * Averages its operands by summing them as decimals and dividing by their count.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class AOperatorMean extends AOperator
{

  public AOperatorMean(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 1, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // The sum starts at zero, and each operand is added at full decimal precision before the
    // single division.
    IBODecimal m = ABODecimal.ZERO;
    int opCount = getOpCount();

    for (int i = 0; i < opCount; ++i)
    {
      m = m.add(getOp(i).getDecimalValue());
    }

    // The divisor is the operand count, so operands 1 and 2 sum to 3, and 3 divided by 2 gives
    // 1.5.
    setValue(m.divide(new ABODecimal(opCount), 5));

  }
}
