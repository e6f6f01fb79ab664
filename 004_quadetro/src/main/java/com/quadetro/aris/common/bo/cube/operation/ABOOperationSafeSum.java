/*
 * Adds up the operand values returned by fillMaintainedValues and returns the total scaled to the
 * requested digits; calculate checks the operand count before collecting the values.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

/***
 * a "safe" operation will only calculate exclusivly with not-na values
 */

public class ABOOperationSafeSum<T extends IBOBaseRatioNode> extends ABOOperation<T>
{

    /**
     * Not initialised at its declaration; the constructor sets it to zero, so an empty operand
     * list is within the minimum passed to checkArguments.
     */
    private int minNumOfOperands;
    public ABOOperationSafeSum()
    {
        super();
        minNumOfOperands = 0;
        m_OperationID = 48;
    }

    @Override
    public IBODecimal calculate(List<T> listOfBaseRatios, boolean notMaintained,
                                   boolean notDerived, int digits) throws ABOCannotCalculateException,
                                                                      ABOValueTypeMismatchException,
                                                                      ABOValueOutOfRangeException
    {
        // Starting from ZERO makes the total 0 when the returned list is empty, so the method
        // still yields a value at scale digits.
        IBODecimal sum = ABODecimal.ZERO;

        checkArguments(listOfBaseRatios, minNumOfOperands);
        List values = fillMaintainedValues (listOfBaseRatios, notMaintained, notDerived);
        // The result of each add is reassigned to sum, which carries the running total across
        // iterations.
        for( IBODecimal value : (List<IBODecimal>) values ) {
            sum = sum.add( value );
        }

        return sum.setScale(digits, 5);
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
