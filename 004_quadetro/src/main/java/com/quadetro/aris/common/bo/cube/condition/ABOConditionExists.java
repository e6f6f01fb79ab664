/*
 * Reports whether every child can be calculated. Each child is read by its type and the value is
 * discarded; the first ABOCannotCalculateException turns the answer false.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.Iterator;
import java.util.List;

/*
 * KPI exists
 */
public class ABOConditionExists<T extends IBOBaseRatioNode> extends ABOCondition<T>
{
    public ABOConditionExists()
    {
        m_OperationID = 21;
    }
    
    @Override
    public boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        // An empty list yields false. There is no checkArguments call, which matches the zero
        // minimum.
        if (p_Children.size() == 0)
            return false;
        
        try
        {
            Iterator<? extends IBOBaseRatioNode> itChildren = p_Children.iterator();

            while (itChildren.hasNext())
            {
                IBOBaseRatioNode nextChild = itChildren.next();

                // A child that is not numeric, boolean or string is not read and so never fails
                // the test.
                if (nextChild.isNumericType())
                    nextChild.getOpNumericValue(p_bTrendContext, p_bPeriodicRatingContext);
                else if (nextChild.isBoolean())
                    nextChild.getBooleanValue(p_bTrendContext);
                else if (nextChild.isString())
                    nextChild.getStringValue(p_bTrendContext);
            }

            // Reached only if every read succeeded. Other exception types are not caught and
            // propagate to the caller.
            return true;
        }
        catch (ABOCannotCalculateException e)
        {
            return false;
        }
    }

    @Override
    public int getMinNumOfOperands()
    {
        return 0;
    }
}
