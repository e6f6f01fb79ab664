package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

/*
 * For a single child c this is semantically equivalent to return c.
 */
public class ABOConditionAssign<T extends IBOBaseRatioNode> extends ABOCondition<T>
{
    private final static int minNumOfOperands = 1;
    
    public ABOConditionAssign()
    {
        m_OperationID = 10;
    }
    
    @Override
    public boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        checkArguments(p_Children, minNumOfOperands);

        /*
         *  If there is just one child we behave as a transparent container. 
         *  Exceptions of the child will not be handled here.
         */
        boolean result = false;
        
        // Every child is evaluated in turn, but only the last child's value is kept. Earlier
        // values are discarded, though their exceptions still propagate.
        for (IBOBaseRatioNode child : p_Children)
            result = child.getBooleanValue(p_bTrendContext);
        
        // With one child this is just that child's value.
        return result;
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
