/*
 * Marker condition for a basic KPI that reads no children. Its evaluate result is always false, so
 * the distinguishing signal is isBasicKPI returning true.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

public class ABOConditionBasicKPI<T extends IBOBaseRatioNode> extends ABOCondition<T>
{
    @Override
    public boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        // NO-OP
        return false;
    }

    @Override
    public boolean isBasicKPI()
    {
        return true;
    }

    /**
     * Zero minimum, because evaluate never touches the list and an empty list passes.
     */
    @Override
    public int getMinNumOfOperands()
    {
        return 0;
    }    
}
