/*
 * Lower-or-equal condition over a list of ratio nodes. evaluate has checkArguments check the
 * operands against the minimum of 2. It then defers to the inherited compare, giving it the
 * safe-model and empty-value flags and a new ABOCompareLowerEquals to judge each pair.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.cube.condition.compare.ABOConditionCompare;
import com.quadetro.aris.common.bo.cube.condition.compare.IBOConditionFuncObject;

import java.util.List;

public class ABOConditionLowerEqual<T extends IBOBaseRatioNode> extends ABOConditionCompare<T>
{
  private static final int minNumOfOperands = 2;

  public ABOConditionLowerEqual()
  {    
    // ID 17 follows lower-than's 16 among the comparison IDs 15 to 20.
    this.m_OperationID = 17;
  }

  public boolean evaluate(List<T> operands, boolean safeModel, boolean useEmptyValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);
    return compare(operands, safeModel, useEmptyValue, new ABOCompareLowerEquals());
  }

  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

  public class ABOCompareLowerEquals<T extends Comparable> implements IBOConditionFuncObject<T>
  {
    public ABOCompareLowerEquals()
    {
    }

    /**
     * True when compareTo is zero or negative: 3 against 5 is true, 5 against 5 is true, 6 against
     * 5 is false. The inner T, bounded by Comparable, shadows the outer node type T.
     */
    public boolean compare(T a, T b)
    {
      boolean result = true;
      if (a.compareTo(b) <= 0)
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
