/*
 * Rounds its single operand down to the nearest whole number.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class AOperatorFloor extends AOperator
{

  public AOperatorFloor(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 1, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // The value is computed through double: 2.9 gives 2.0 and -2.1 gives -3.0.
    setValue(Math.floor(getOp(0).getDoubleValue()));
  }
}
