/*
 * Logical AND over one or more children, each read as a boolean in list order.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

/*
 * Representation of && for use with conditions.
 */
public class ABOConditionAnd<T extends IBOBaseRatioNode> extends ABOCondition<T>
{
    /**
     * The same constant is passed to checkArguments and returned by getMinNumOfOperands, so the
     * checked minimum and the reported minimum stay in step.
     */
    private final static int minNumOfOperands = 1;
    
    public ABOConditionAnd()
    {
        m_OperationID = 11;
    }
    
    @Override
    public boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        checkArguments(p_Children, minNumOfOperands);
        
        // Starts at true, the identity for AND. Because && short-circuits, once a child yields
        // false the later children's getBooleanValue is never called, so their exceptions do not
        // surface: [false, failing] returns false.
        boolean result = true;
        
        for (IBOBaseRatioNode child : p_Children)
            result = result && child.getBooleanValue(p_bTrendContext);
        
        return result;
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
