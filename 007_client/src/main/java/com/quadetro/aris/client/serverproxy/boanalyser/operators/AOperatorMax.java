/*
 * Returns the largest of its operands, compared as decimals.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class AOperatorMax extends AOperator
{

  public AOperatorMax(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 1, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // The running maximum starts from operand 0, and each later operand replaces it if larger:
    // max(3, 7.5, 2) gives 7.5.
    IBODecimal m = getOp(0).getDecimalValue();
    for (int i = 1; i < getOpCount(); ++i)
    {
      m = m.max(getOp(i).getDecimalValue());
    }
    setValue(m);

  }
}
