/*
 * Lower-or-equal test over two or more children. evaluate validates the count, then hands the
 * inherited compare helper a function object that accepts compareTo results of zero or below.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.cube.condition.compare.ABOConditionCompare;
import com.quadetro.aris.common.bo.cube.condition.compare.IBOConditionFuncObject;

import java.util.List;

/*
 * Representation of <= for use with conditions.
 */
public class ABOConditionLowerEqual<T extends IBOBaseRatioNode> extends ABOConditionCompare<T>
{
    private final static int minNumOfOperands = 2;
    
    public ABOConditionLowerEqual()
    {
        m_OperationID = 17;
    }
    
    /**
     * This T shadows the outer node type and is the compared value type, with p_OP1 on the left.
     * For example, 3 against 5 gives a negative result and 5 against 5 gives 0, so both pass,
     * while 7 against 5 fails.
     */
    public class ABOCompareLowerEquals<T extends Comparable> implements IBOConditionFuncObject<T>
    {
        @Override
        public boolean compare(T p_OP1, T p_OP2)
        {
            return (p_OP1.compareTo(p_OP2) <= 0);
        }
    }
    
    @Override
    public boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        checkArguments(p_Children, minNumOfOperands);
        // A new comparator is built on each call, and both context flags go to the helper
        // unchanged.
        return compare(p_Children, p_bTrendContext, p_bPeriodicRatingContext, new ABOCompareLowerEquals<>());
    }
    
    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
