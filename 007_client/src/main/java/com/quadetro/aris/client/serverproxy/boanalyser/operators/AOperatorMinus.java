/*
 * Subtracts the second operand from the first in decimal arithmetic.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class AOperatorMinus extends AOperator
{

  public AOperatorMinus(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 2, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // Order matters: operand 0 minus operand 1, so 5 and 7.25 give -2.25.
    setValue((getOp(0).getDecimalValue()).subtract(getOp(1).getDecimalValue()));
  }
}
