/*
 * Takes the n-th root of the first operand, where the second operand gives n, using double
 * arithmetic.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class AOperatorRoot extends AOperator
{

  public AOperatorRoot(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 2, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    double op1 = getOp(0).getDoubleValue();
    double op2 = getOp(1).getDoubleValue();
    double res;

    // special case: square root
    if(op2 == 2.0)
    {
      // Math.sqrt is used for n = 2 instead of pow(x, 0.5), so square roots follow sqrt's own
      // rules: sqrt(9) gives 3.0.
      res = Math.sqrt(op1);
    }
    else
    {
      // Any other root is a power with the reciprocal exponent: 27 and 3 give pow(27, 1/3). A
      // negative base gives NaN here.
      res = Math.pow(op1, 1.0/op2);
    }

    setValue(res);

  }
}
