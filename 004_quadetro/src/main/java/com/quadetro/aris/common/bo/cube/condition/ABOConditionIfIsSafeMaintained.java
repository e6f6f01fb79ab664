/*
 * Chooses between two boolean children depending on whether a guard value can be calculated. With
 * exactly three children, child 0 is probed by its type; child 1 is returned if the probe succeeds
 * and child 2 otherwise. With any other count no probe runs and child 1 is returned.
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
public class ABOConditionIfIsSafeMaintained<T extends IBOBaseRatioNode> extends ABOCondition<T>
{
    private final static int minNumOfOperands = 2;
    
    public ABOConditionIfIsSafeMaintained()
    {
        m_OperationID = 37;
    }
    
    @Override
    public boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        checkArguments(p_Children, minNumOfOperands);

        // With three children the first one is the value whose maintenance status is checked.
        boolean result = false;
        boolean bFirstOk = false;
        // Only a size of exactly three enables the probe. The values read from child 0 are
        // discarded; only whether the read succeeds matters.
        boolean bFirstElementIsNotNull = p_Children.size() == 3;
        
        if (bFirstElementIsNotNull)
        {
            try
            {
                // If child 0 is not boolean, numeric or string, nothing is read, bFirstOk still
                // becomes true and child 1 is chosen.
                if (p_Children.get(0).isBoolean())
                    p_Children.get(0).getBooleanValue(p_bTrendContext);
                else if (p_Children.get(0).isNumericType())
                    p_Children.get(0).getOpNumericValue(p_bTrendContext);
                else if (p_Children.get(0).isString())
                    p_Children.get(0).getStringValue(p_bTrendContext);
                
                bFirstOk = true;
            } 
            catch (ABOCannotCalculateException e)
            {
                // NO-OP
            }
        }
        
        // Example: for [failing, true, false] the probe throws ABOCannotCalculateException,
        // bFirstOk stays false and index 2 gives false. Other exception types from the probe
        // propagate instead of choosing a branch.
        if (bFirstOk)            
            result = p_Children.get(bFirstElementIsNotNull ? 1 : 0).getBooleanValue(p_bTrendContext);
        else
            result = p_Children.get(bFirstElementIsNotNull ? 2 : 1).getBooleanValue(p_bTrendContext);
        
        return result;
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
