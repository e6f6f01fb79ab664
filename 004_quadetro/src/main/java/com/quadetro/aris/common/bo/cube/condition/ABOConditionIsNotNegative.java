/*
 * True only if no child's numeric value is below zero, so zero passes. The first negative value
 * returns false and later children are not read.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

/*
 * Checks, if all children are not negative.
 */
public class ABOConditionIsNotNegative<T extends IBOBaseRatioNode> extends ABOCondition<T>
{
    private final static int minNumOfOperands = 1;
    
    public ABOConditionIsNotNegative()
    {
        m_OperationID = 29;
    }

    @Override
    public boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        checkArguments(p_Children, minNumOfOperands);

        // Example: [0, 4] returns true, while [3, -1, x] returns false at -1 without reading x.
        // Values are compared as doubles, so -0.0 also passes because -0.0 < 0 is false.
        for (IBOBaseRatioNode child : p_Children)
        {
            // c < 0
            double dValue = child.getOpNumericValue(p_bTrendContext, p_bPeriodicRatingContext).doubleValue();
            if (dValue < 0)
            {
                return false;
            }
        }
        
        return true;
    }
    
    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
