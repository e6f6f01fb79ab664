/*
 * Returns the numeric value of the operand at index 2 scaled to the requested digits, after
 * checkArguments has been given a minimum of four operands.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

/**
 * a "Stopwatch" operation needs at least four operands
 * and returns the value of the third one
 */

public class ABOOperationStopwatch<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
    /**
     * Shared by checkArguments and getMinNumOfOperands; calculate reads index 2 and does not read
     * the operands at indexes 0, 1 and 3 or beyond.
     */
    private static final int minNumOfOperands = 4;

    public ABOOperationStopwatch()
    {
        super();
        m_OperationID = 39;
    }

    @Override
    public IBODecimal calculate(List<T> listOfBaseRatios, boolean notMaintained,
                               boolean notDerived, int digits) throws ABOCannotCalculateException,
                                                                      ABOValueTypeMismatchException,
                                                                      ABOValueOutOfRangeException {
        checkArguments(listOfBaseRatios, minNumOfOperands);

        // value of the third operand
        IBODecimal p1 = listOfBaseRatios.get(2).getOpNumericValue(notMaintained, notDerived);

        // Scaling is the only change made to the value; for operands 5, 7, 9 and 11 the result is
        // 9 at scale digits.
        return p1.setScale(digits, 5);
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
