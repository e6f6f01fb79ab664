/*
 * Counts the operands and returns that count as a decimal rounded to res_decimal_places.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationNumKPIs<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
  public ABOOperationNumKPIs()
  {
    m_OperationID = 9;
  }

  @Override
  public IBODecimal calculate(List<T> operands, boolean ignore_state, boolean ignore_maintain, int res_decimal_places) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    // Only the list size is used. No operand value is read, so neither flag affects the result,
    // and checkArguments is not called. Example: three operands give 3 set to the requested
    // places, and an empty list gives 0.
    return new ABODecimal(operands.size()).setScale(res_decimal_places, 5);
  }

  @Override
  public int getMinNumOfOperands()
  {
    return 0;
  }
}
