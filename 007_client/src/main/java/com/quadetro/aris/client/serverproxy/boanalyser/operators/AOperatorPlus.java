/*
 * Adds all its operands together in decimal arithmetic.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class AOperatorPlus extends AOperator
{

  public AOperatorPlus(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    // The base constructor gets 0 here, where the other list operators such as max, mean and mult
    // pass 1.
    super(operands, 0, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // The sum starts at zero, so with no operands the result is 0. Operands 1.25, 2 and -0.25 give
    // 3.00.
    IBODecimal dSum = ABODecimal.ZERO;
    for (int i = 0; i < getOpCount(); ++i)
    {
      dSum = dSum.add(getOp(i).getDecimalValue());
    }
    setValue(dSum);
  }
}
