/*
 * Ternary choice over the first three children: the first child's boolean selects the second or
 * the third, and only the selected branch is read.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

/*
 * Representation of a conditional operation for use with conditions.
 */
public class ABOConditionIf<T extends IBOBaseRatioNode> extends ABOCondition<T>
{
    /**
     * The three operands are condition, then-value and else-value; children past index 2 are
     * ignored.
     */
    private final static int minNumOfOperands = 3;
    
    public ABOConditionIf()
    {
        m_OperationID = 6;
    }
    
    @Override
    public boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        checkArguments(p_Children, minNumOfOperands);
        
        // Example: for [false, x, true], child 1 is never read, so an exception it would throw
        // does not surface, and the result is true.
        boolean result;
        
        // c1 ? c2 : c3
        if (p_Children.get(0).getBooleanValue(p_bTrendContext))
            result = p_Children.get(1).getBooleanValue(p_bTrendContext);
        else
            result = p_Children.get(2).getBooleanValue(p_bTrendContext);
        
        return result;
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
