/*
 * Strict lower-than condition over a list of ratio nodes. evaluate first has checkArguments check
 * the list against the minimum of 2. The inherited compare then does the work, receiving the two
 * flags and a new ABOCompareLower that supplies the pairwise test.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.cube.condition.compare.ABOConditionCompare;
import com.quadetro.aris.common.bo.cube.condition.compare.IBOConditionFuncObject;

import java.util.List;

public class ABOConditionLowerThan<T extends IBOBaseRatioNode> extends ABOConditionCompare<T>
{
  private static final int minNumOfOperands = 2;

  public ABOConditionLowerThan()
  {    
    // ID 16 sits right after equality's 15 in the comparison range 15 to 20.
    this.m_OperationID = 16;
  }

  public boolean evaluate(List<T> operands, boolean safeModel, boolean useEmptyValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkArguments(operands, minNumOfOperands);
    return compare(operands, safeModel, useEmptyValue, new ABOCompareLower());
  }

  public int getMinNumOfOperands()
  {
    return minNumOfOperands;
  }

  public class ABOCompareLower<T extends Comparable> implements IBOConditionFuncObject<T>
  {
    public ABOCompareLower()
    {
    }

    /**
     * True only for a negative compareTo: 3 against 5 is true, while 5 against 5 is false, unlike
     * lower-or-equal. The inner T shadows the outer T.
     */
    public boolean compare(T a, T b)
    {
      boolean result = false;
      if (a.compareTo(b) < 0)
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
