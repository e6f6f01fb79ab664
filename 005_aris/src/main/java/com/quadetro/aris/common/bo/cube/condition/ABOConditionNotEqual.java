/*
 * Inequality condition over a list of ratio nodes. evaluate has checkArguments check the list
 * against the minimum of 2. It then hands the operands, the safe-model and empty-value flags and a
 * new ABOCompareNotEquals to the inherited compare.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.cube.condition.compare.ABOConditionCompare;
import com.quadetro.aris.common.bo.cube.condition.compare.IBOConditionFuncObject;

import java.util.List;

public class ABOConditionNotEqual<T extends IBOBaseRatioNode> extends ABOConditionCompare<T>
{
  private static final int minNumOfOperands = 2;

  public ABOConditionNotEqual()
  {    
    // ID 18 sits among the comparison IDs 15 to 20, while equality uses 15.
    this.m_OperationID = 18;
  }

  public boolean evaluate(List<T> operands, boolean safeModel, boolean useEmptyValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);
    return compare(operands, safeModel, useEmptyValue, new ABOCompareNotEquals());
  }

  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

  public class ABOCompareNotEquals<T extends Comparable> implements IBOConditionFuncObject<T>
  {
    public ABOCompareNotEquals()
    {
    }

    /**
     * This is the exact inverse of the equality test: any non-zero compareTo gives true, so 4
     * against 7 is true and 4 against 4 is false. The inner T shadows the outer node type T.
     */
    public boolean compare(T a, T b)
    {
      boolean result = false;
      if (a.compareTo(b) != 0)
      {
        result = true;
      }
      else
      {
        result = false;
      }
      return result;
    }
  }
}
