package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class AOperatorMin extends AOperator
{

  public AOperatorMin(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 1, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // The first operand is taken as it is. It enters the comparison at full decimal
    // precision, as do later operands.
    IBODecimal d = getOp(0).getDecimalValue();
    for (int i = 1; i < getOpCount(); ++i)
    {
      d = d.min(getOp(i).getDecimalValue());
    }
    setValue(d);

  }
}
