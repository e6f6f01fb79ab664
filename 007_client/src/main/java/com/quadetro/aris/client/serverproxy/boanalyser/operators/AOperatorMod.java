/*
 * Computes the remainder of the first operand divided by the second, working on BigInteger forms
 * of both.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.math.BigInteger;

public class AOperatorMod extends AOperator
{

  public AOperatorMod(AOperator[] operands) throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    super(operands, 2, true);
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    IBODecimal op1 = getOp(0).getDecimalValue();
    IBODecimal op2 = getOp(1).getDecimalValue();

    // BigInteger.mod always returns a value from 0 up to the modulus minus one, and throws
    // ArithmeticException for a zero or negative modulus. So -7 mod 3 gives 2, not -1.
    BigInteger result = op1.toBigInteger().mod(op2.toBigInteger());
    // The BigInteger result is wrapped back into a decimal so it can be stored like the other
    // operators' results.
    setValue(new ABODecimal(result));
  }

}
