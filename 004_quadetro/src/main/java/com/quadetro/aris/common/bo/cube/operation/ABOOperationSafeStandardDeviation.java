/*
 * Computes the sample standard deviation of the operand values returned by fillMaintainedValues.
 * calculate checks the operand count and derives the mean of those values. It then adds up the
 * squared distance of each value from that mean, divides by one less than the count and takes the
 * square root. The result is scaled to the requested digits.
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
public class ABOOperationSafeStandardDeviation <T extends IBOBaseRatioNode> extends ABOOperation <T>
{
    private static final int minNumOfOperands = 1;
    public ABOOperationSafeStandardDeviation()
    {
        super();
        m_OperationID = 50;
    }

    /** C = sqrt(( (a-m)*(a-m) + (b-m)*(b-m) + ... ) / (n-1)) over the maintained values */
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
        // Uses the size of the returned list rather than the raw operand list, so n in the formula
        // counts only the values that fillMaintainedValues kept.
        IBODecimal mean = sum.divide(new ABODecimal(values.size()), 5);

        // sum of squared distances from mean value
        IBODecimal sqrDistances = ABODecimal.ZERO;
        for (IBODecimal value : (List<IBODecimal>) values) {
            IBODecimal distance = value.subtract(mean);
            // Squaring with multiply keeps every term non-negative, so the square root below is
            // taken of a value of at least zero.
            sqrDistances = sqrDistances.add(distance.multiply(distance));
        }

        // One value gives zero instead of dividing by n-1 = 0. For 1, 2 and 4 the mean is about
        // 2.333 and the squared distances add up to about 4.667. Dividing by 2 gives about 2.333,
        // and the root is about 1.528.
        res = values.size() > 1 ? sqrDistances.divide(new ABODecimal(values.size()-1), digits, 5).sqrt() : ABODecimal.ZERO;
        return res.setScale(digits, 5);
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
