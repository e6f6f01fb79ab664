/*
 * Counts the operand values that fillMaintainedValues returns and yields that count as a decimal
 * scaled to the requested digits.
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

public class ABOOperationSafeNumKPIs<T extends IBOBaseRatioNode> extends ABOOperation<T>
{

    /**
     * Zero allows an empty operand list; calculate does not call checkArguments, so this value is
     * only reported through getMinNumOfOperands.
     */
    private int minNumOfOperands = 0;
    public ABOOperationSafeNumKPIs()
    {
        super();
        m_OperationID = 51;
    }

    @Override
    public IBODecimal calculate(List<T> listOfBaseRatios, boolean notMaintained,
                                   boolean notDerived, int digits) throws ABOValueTypeMismatchException,
                                                                ABOValueOutOfRangeException,
                                                                ABOCannotCalculateException {

        List values = fillMaintainedValues (listOfBaseRatios, notMaintained, notDerived);
        // The result is a count, not an aggregate of the values: three entries in the returned
        // list give 3 at scale digits, and an empty returned list gives 0.
        return (new ABODecimal(values.size())).setScale(digits, 5);
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
