/*
 * Divides the first operand by the second in decimal arithmetic and rejects a zero divisor.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class AOperatorDiv extends AOperator
{

  public AOperatorDiv(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 2, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    IBODecimal op1 = getOp(0).getDecimalValue();
    IBODecimal op2 = getOp(1).getDecimalValue();

    // The check is done on the double form, so both 0.0 and -0.0 trigger it before any decimal
    // division is tried.
    if(op2.doubleValue() == 0.0)
    {
      throw new ABOCannotCalculateException("Divide by zero");
    }

    // The result scale is the larger of the two operand scales: 1.50 / 3 works at scale 2 and
    // gives 0.50.
    setValue(op1.divide(op2, Math.max(op1.scale(), op2.scale()), 5));
  }
}
