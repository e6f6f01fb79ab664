/*
 * Returns a child's boolean with a fallback. With exactly two children, the first is used when it
 * can be calculated and the second otherwise. With any other count, the first child is returned
 * directly.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

/*
 * Representation of one of the special children depending on the maintenance status.
 */
public class ABOConditionAssignIfIsMaintained<T extends IBOBaseRatioNode> extends ABOCondition<T>
{
    private final static int minNumOfOperands = 1;
    
    public ABOConditionAssignIfIsMaintained()
    {
        m_OperationID = 38;
    }
    
    @Override
    public boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        checkArguments(p_Children, minNumOfOperands);
        
        // If there is just one child we behave as a transparent container. 
        boolean result = false;
        boolean bFirstOk = false;
        // Only a size of exactly two enables the fallback. With three or more children, index 0 is
        // read and the rest are ignored.
        boolean bFirstElementIsNotNull = p_Children.size() == 2;
        
        if (bFirstElementIsNotNull)
        {
            // Only ABOCannotCalculateException triggers the fallback. Type-mismatch and
            // out-of-range errors from the first child propagate.
            try
            {
                result = p_Children.get(0).getBooleanValue(p_bTrendContext);   
                
                bFirstOk = true;
            } 
            catch (ABOCannotCalculateException e)
            {
                // NO-OP
            }
        }
        
        if (!bFirstOk)
        {
            // Example: for [failing, true] the first read throws, bFirstOk stays false and index 1
            // gives true. For a single child, an exception from that child is not caught.
            result = p_Children.get(bFirstElementIsNotNull ? 1 : 0).getBooleanValue(p_bTrendContext);
        }
        return result;
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
