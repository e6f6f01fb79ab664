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
    // The first operand is rebuilt from its double value. It enters the comparison at double
    // precision, while later operands stay decimal.
    IBODecimal d = new ABODecimal(getOp(0).getDecimalValue().doubleValue());
    for (int i = 1; i < getOpCount(); ++i)
    {
      d = d.min(getOp(i).getDecimalValue());
    }
    setValue(d);

  }
}
