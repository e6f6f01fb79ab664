/*
 * Raises the first operand to the power of the second, using double arithmetic.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class AOperatorPow extends AOperator
{

  public AOperatorPow(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 2, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // Math.pow rules apply: 2 and 10 give 1024.0, and a negative base with a non-integer exponent
    // gives NaN.
    setValue(Math.pow(getOp(0).getDoubleValue(), getOp(1).getDoubleValue()));
  }
}
