/*
 * Compares two operands as decimals and produces the comparison result as the operator's value.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class AOperatorCompare extends AOperator
{

  public AOperatorCompare(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 2, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // The usual compareTo sign is returned: comparing 1.5 with 2 gives a negative value, and 2.00
    // with 2 gives zero.
    setValue((getOp(0).getDecimalValue()).compareTo(getOp(1).getDecimalValue()));
  }
}
