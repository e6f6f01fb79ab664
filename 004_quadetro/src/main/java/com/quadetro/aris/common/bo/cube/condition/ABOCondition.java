/*
 * Abstract base for conditions that reduce a list of child ratio nodes to one boolean, with the
 * operand-count check and the operation id inherited from the base operation class.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOBaseOperation;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

/*
 * Base class of all terms 
 */
public abstract class ABOCondition<T extends IBOBaseRatioNode> extends ABOBaseOperation<T>
{
    public abstract boolean evaluate(List<T> p_Children, boolean p_bTrendContext, boolean p_bPeriodicRatingContext) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
    
    /**
     * Among the shown conditions, only the basic KPI marker overrides this to return true.
     */
    public boolean isBasicKPI()
    {
        return false;
    }
}
