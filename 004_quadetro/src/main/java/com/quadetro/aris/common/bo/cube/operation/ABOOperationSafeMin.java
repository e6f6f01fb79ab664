/*
 * Returns the smallest of the operand values taken from fillMaintainedValues, scaled to the
 * requested digits; calculate checks the operand count first, then scans the list once.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationSafeMin<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
    /**
     * An instance field rather than a constant, read by checkArguments and getMinNumOfOperands.
     */
    private int minNumOfOperands = 1;
    public ABOOperationSafeMin()
    {
        super();
        m_OperationID = 46;
    }

    @Override
    public IBODecimal calculate(List<T> listOfBaseRatios, boolean notMaintained,
                               boolean notDerived, int digits)throws ABOCannotCalculateException,
                                                                     ABOValueTypeMismatchException,
                                                                     ABOValueOutOfRangeException {
        checkArguments(listOfBaseRatios, minNumOfOperands);
        List values = fillMaintainedValues (listOfBaseRatios, notMaintained, notDerived);

        // Seeding with the first element means the scan needs no sentinel, so the list from
        // fillMaintainedValues must hold at least one value.
        IBODecimal min = (IBODecimal) values.get(0);
        for ( IBODecimal obj : (List<IBODecimal>) values) {
            // Strict less-than keeps the earliest of equal minima; for 3, 1, 1 the first 1 is
            // kept.
            if( obj.compareTo(min) < 0 ) {
               min = obj;
            }
        }
        return min.setScale(digits, 5);
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
