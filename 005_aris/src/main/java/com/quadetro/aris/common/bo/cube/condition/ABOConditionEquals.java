/*
 * Equality condition over a list of ratio nodes. evaluate has checkArguments check the list
 * against the minimum of 2. It then lets the inherited compare apply a new ABOCompareEquals,
 * passing the safe-model and empty-value flags through unchanged.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.cube.condition.compare.ABOConditionCompare;
import com.quadetro.aris.common.bo.cube.condition.compare.IBOConditionFuncObject;

import java.util.List;

public class ABOConditionEquals<T extends IBOBaseRatioNode> extends ABOConditionCompare<T>
{
  private static final int minNumOfOperands = 2;

  public ABOConditionEquals()
  {    
    // The six comparison conditions take IDs 15 to 20, and equality takes 15.
    this.m_OperationID = 15;
  }

  public boolean evaluate(List<T> operands, boolean safeModel, boolean useEmptyValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);
    return compare(operands, safeModel, useEmptyValue, new ABOCompareEquals());
  }

  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

  public class ABOCompareEquals<T extends Comparable> implements IBOConditionFuncObject<T>
  {
    public ABOCompareEquals()
    {
    }

    /**
     * Only a compareTo result of exactly 0 yields true: 4 against 4 is true, 4 against 7 is false.
     * The inner T, bounded by Comparable, shadows the outer class's node type T.
     */
    public boolean compare(T a, T b)
    {
      boolean result = true;
      if (a.compareTo(b) == 0)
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
