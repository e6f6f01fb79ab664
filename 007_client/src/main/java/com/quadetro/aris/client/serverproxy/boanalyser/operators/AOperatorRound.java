/*
 * Rounds its single operand to the nearest whole number.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class AOperatorRound extends AOperator
{

  public AOperatorRound(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 1, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // Math.round on a double returns a long and rounds halves toward positive infinity: 2.5 gives
    // 3 and -2.5 gives -2.
    setValue(Math.round(getOp(0).getDoubleValue()));
  }
}
