/*
 * Strict greater-than condition over a list of ratio nodes. After checkArguments checks the list
 * against the minimum of 2, evaluate calls the inherited compare. That call passes the two flags
 * and a new ABOCompareGreater, whose only job is the pairwise sign test.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.cube.condition.compare.ABOConditionCompare;
import com.quadetro.aris.common.bo.cube.condition.compare.IBOConditionFuncObject;

import java.util.List;

public class ABOConditionGreaterThan<T extends IBOBaseRatioNode> extends ABOConditionCompare<T>
{
  private static final int minNumOfOperands = 2;

  public ABOConditionGreaterThan()
  {
    // ID 19 lies between not-equal (18) and greater-or-equal (20) in the comparison range 15 to
    // 20.
    this.m_OperationID = 19;
  }

  public boolean evaluate(List<T> operands, boolean safeModel, boolean useEmptyValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);
    return compare(operands, safeModel, useEmptyValue, new ABOCompareGreater());
  }

  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

  public class ABOCompareGreater<T extends Comparable> implements IBOConditionFuncObject<T>
  {
    public ABOCompareGreater()
    {
    }

    /**
     * True only for a positive compareTo: 7 against 5 is true, but 5 against 5 is false, which is
     * where this differs from greater-or-equal. The inner T shadows the outer T.
     */
    public boolean compare(T a, T b)
    {
      boolean result = false;
      if (a.compareTo(b) > 0)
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
