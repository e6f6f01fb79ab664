/*
 * True only if every child's numeric value, read as a double, equals zero. Any nonzero value ends
 * the loop with false and leaves later children unread.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

public class ABOConditionIsZero<T extends IBOBaseRatioNode> extends ABOCondition<T>
{
    private final static int minNumOfOperands = 1;
    
    public ABOConditionIsZero()
    {
        m_OperationID = 25;
    }

    @Override
    public boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        checkArguments(p_Children, minNumOfOperands);
        
        // The comparison is exact with no tolerance, so 1e-12 counts as nonzero, while -0.0 != 0
        // is false and so -0.0 counts as zero. Example: [0, 0] gives true and [0, 3] gives false.
        for (IBOBaseRatioNode child : p_Children)
        {
            // c != 0
            double dValue = child.getOpNumericValue(p_bTrendContext, p_bPeriodicRatingContext).doubleValue();
            if (dValue != 0)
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
