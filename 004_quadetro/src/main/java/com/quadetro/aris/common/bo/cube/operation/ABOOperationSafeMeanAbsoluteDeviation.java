/*
 * Computes the mean absolute deviation of an operand list: the average distance of each value from
 * the values' mean. calculate validates the operand count and takes its working values from
 * fillMaintainedValues. It sums those values to get the mean, then sums each value's absolute
 * distance from that mean. It divides that total by the same count and scales the result to the
 * requested digits.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationSafeMeanAbsoluteDeviation<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
    /**
     * Passed to checkArguments and reported through getMinNumOfOperands; being static, it is
     * shared by every instance.
     */
    private static final int minNumOfOperands = 1;
    public ABOOperationSafeMeanAbsoluteDeviation()
    {
        super();
        m_OperationID = 52;
}

    @Override
    public IBODecimal calculate(List<T> listOfBaseRatios, boolean notMaintained,
                                boolean notDerived, int digits)throws ABOCannotCalculateException,
                                                                      ABOValueTypeMismatchException,
                                                                      ABOValueOutOfRangeException {
        IBODecimal res;
        checkArguments(listOfBaseRatios, minNumOfOperands);
        List values = fillMaintainedValues (listOfBaseRatios, notMaintained, notDerived);

        // calculate mean
        IBODecimal sum = ABODecimal.ZERO;
        for (IBODecimal value : (List<IBODecimal>) values) {
            sum = sum.add(value);
        }
        // The mean divides by the size of the list from fillMaintainedValues, not by the raw
        // operand count, so both divisions in this method use the same n.
        IBODecimal mean = sum.divide(new ABODecimal(values.size()), 5);

        // calculate average absolute distance from mean value
        IBODecimal absDistances = ABODecimal.ZERO;
        for (IBODecimal value : (List<IBODecimal>) values) {
            IBODecimal distance = value.subtract(mean);
            absDistances = absDistances.add(distance.abs());
        }
        // This divides the sum of absolute distances by the kept count. For 1, 2 and 4 around the
        // mean 7/3 that is (4/3 + 1/3 + 5/3) / 3, which is about 1.111.
        res = absDistances.divide(new ABODecimal(values.size()), digits, 5);

        // The final setScale fixes the scale of the result at digits, so callers get the same
        // number of decimal places whatever the division produced.
        return res.setScale(digits, 5);
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
