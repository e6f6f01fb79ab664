/*
 * Picks one of two operands according to a boolean first operand and copies the chosen value as
 * its own result.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class AOperatorIf extends AOperator
{

  /**
   * The third base argument follows operand 1, so an if whose true branch is boolean passes false
   * here.
   */
  public AOperatorIf(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    // _if(a,x,y) -> returns y if a == 0 else x
    super(operands, 3, operands[1].isNumeric());
  }

  // override (to enable boolean operands for param1)
  protected void checkOpType() throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    // Only operand 0 is checked, and it is passed false, so it may be boolean. Operands 1 and 2
    // are not type-checked by this override.
    checkOpType(getOp(0), false);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // Only the chosen branch's value is read. The other operand's value is never fetched here.
    if (getOp(0).getBooleanValue())
      setOpValue(getOp(1));
    else
      setOpValue(getOp(2));
  }

  private void setOpValue(AOperator op) throws ABOCannotCalculateException, ABOValueTypeMismatchException,
      ABOValueOutOfRangeException
  {
    // The branch value keeps its kind: a numeric branch is copied as a decimal, anything else as a
    // boolean.
    if (op.isNumeric())
      setValue(op.getDecimalValue());
    else
      setValue(op.getBooleanValue());
  }
}
