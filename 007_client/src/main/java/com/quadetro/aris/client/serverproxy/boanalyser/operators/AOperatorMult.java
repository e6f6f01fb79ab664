package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * Multiplies all its operands together in decimal arithmetic.
 */
public class AOperatorMult extends AOperator
{

  public AOperatorMult(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 1, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // Starting from one makes the first multiplication return operand 0 unchanged, and an empty
    // operand array would give 1.
    IBODecimal d = ABODecimal.ONE;
    // The loop bound is the length of the operand array itself, not getOpCount(). For example, 2,
    // 3.5 and 4 give 28.
    for (int i = 0; i < m_operands.length; ++i)
    {
      d = d.multiply(getOp(i).getDecimalValue());
    }
    setValue(d);

  }
}
