/*
 * A leaf operator with no operands that always produces the number given at construction.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class AOperatorConst extends AOperator
{
  private double m_dValue;

  public AOperatorConst(double dValue) throws  ABOValueTypeMismatchException
  {
    super(true);
    m_dValue = dValue;
  }

  protected void calculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    // The stored double becomes the value each time the operator is calculated.
    setValue(m_dValue);
  }

}
