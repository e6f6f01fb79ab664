/*
 * Adds the numeric values of all operands, read directly from each node with the caller's flags,
 * and returns the total scaled to the requested digits.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationSum <T extends IBOBaseRatioNode> extends ABOOperation<T>
{
    /**
     * Zero lets an empty operand list through checkArguments; the loop then does not run and the
     * result is ZERO at scale digits.
     */
    private static final int minNumOfOperands = 0;
    public ABOOperationSum()
    {
        super();
        m_OperationID = 1;
    }

    @Override
    public IBODecimal calculate(List<T> listOfBaseRatios, boolean notMaintained,
                               boolean notDerived, int digits) throws ABOCannotCalculateException,
                                                                      ABOValueTypeMismatchException,
                                                                      ABOValueOutOfRangeException {

        checkArguments(listOfBaseRatios, minNumOfOperands);
        IBODecimal sum = ABODecimal.ZERO;

        // Every node is read through getOpNumericValue, unlike the safe sum, which adds only the
        // list returned by fillMaintainedValues.
        for (IBOBaseRatioNode e : listOfBaseRatios) {
            sum = sum.add( e.getOpNumericValue(notMaintained, notDerived) );
        }

        return sum.setScale(digits, 5);
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
