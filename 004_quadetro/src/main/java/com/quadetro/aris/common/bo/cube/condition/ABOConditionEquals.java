/*
 * Equality test over two or more children. evaluate checks the operand count, then passes the
 * inherited compare helper a function object whose test is compareTo returning zero.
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
 * Representation of == for use with conditions.
 */
public class ABOConditionEquals<T extends IBOBaseRatioNode> extends ABOConditionCompare<T>
{
    private final static int minNumOfOperands = 2;
    
    public ABOConditionEquals()
    {
        m_OperationID = 15;
    }
    
    /**
     * This T shadows the outer node type and stands for the compared value type. Equality follows
     * compareTo, not equals, so two values that order the same count as equal even if equals would
     * say otherwise.
     */
    public class ABOCompareEquals<T extends Comparable> implements IBOConditionFuncObject<T>
    {
        @Override
        public boolean compare(T p_OP1, T p_OP2)
        {
            return (p_OP1.compareTo(p_OP2) == 0);
        }
    }

    @Override
    public boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        checkArguments(p_Children, minNumOfOperands);
        // A new comparator object is built on each call, and both context flags go to the helper
        // unchanged.
        return compare(p_Children, p_bTrendContext, p_bPeriodicRatingContext, new ABOCompareEquals<>());
    }
    
    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
