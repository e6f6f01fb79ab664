/*
 * Greater-or-equal condition over a list of ratio nodes. evaluate first has checkArguments check
 * the operand list against the minimum of 2. It then calls the inherited compare with the
 * safe-model and empty-value flags and a fresh ABOCompareGreaterEquals as the pairwise test.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.cube.condition.compare.ABOConditionCompare;
import com.quadetro.aris.common.bo.cube.condition.compare.IBOConditionFuncObject;

import java.util.List;

public class ABOConditionGreaterEqual<T extends IBOBaseRatioNode> extends ABOConditionCompare<T>
{
  private static final int minNumOfOperands = 2;

  public ABOConditionGreaterEqual()
  {
    // ID 20 is the highest of the six comparison IDs 15 to 20.
    this.m_OperationID = 20;
  }

  public boolean evaluate(List<T> operands, boolean safeModel, boolean useEmptyValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);
    return compare(operands, safeModel, useEmptyValue, new ABOCompareGreaterEquals());
  }

  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

  public class ABOCompareGreaterEquals<T extends Comparable> implements IBOConditionFuncObject<T>
  {
    public ABOCompareGreaterEquals()
    {
    }

    /**
     * True when compareTo is zero or positive: 7 against 5 is true, 5 against 5 is true, 4 against
     * 5 is false. The inner T, bounded by Comparable, shadows the outer node type T.
     */
    public boolean compare(T a, T b)
    {
      boolean result = false;
      if (a.compareTo(b) >= 0)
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
