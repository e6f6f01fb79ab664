/*
 * Computes the sample standard deviation of all operand values. calculate gets the mean from a
 * fresh ABOOperationMean called with the same flags and digits. It then reads each node's value
 * again through getOpNumericValue and sums the squared distances from that mean. Finally it
 * divides by one less than the operand count and takes the square root.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationStandardDeviation <T extends IBOBaseRatioNode> extends ABOOperation <T>
{
    private static final int minNumOfOperands = 1;
    public ABOOperationStandardDeviation()
    {
        super();
        m_OperationID = 36;
    }

    /** C = sqrt(( (a-m)*(a-m) + (b-m)*(b-m) + (c-m)*(c-m) + (d-m)*(d-m) )/ (n-1))  */
    @Override
    public IBODecimal calculate(List<T> listOfBaseRatios, boolean notMaintained,
                                   boolean notDerived, int digits)throws ABOCannotCalculateException,
                                                                ABOValueTypeMismatchException,
                                                                ABOValueOutOfRangeException {
        IBODecimal res;
        checkArguments(listOfBaseRatios, minNumOfOperands);

        ABOOperationMean<T> moc = new ABOOperationMean<>();
        // The mean is produced with the caller's digits, so the distances below are measured from
        // that returned value.
        IBODecimal avg = moc.calculate(listOfBaseRatios, notMaintained, notDerived, digits);
        IBODecimal sum = ABODecimal.ZERO;

        for (IBOBaseRatioNode dRatio : listOfBaseRatios) {
            IBODecimal numValue = dRatio.getOpNumericValue(notMaintained, notDerived);
            IBODecimal c = numValue.subtract(avg);
            sum = sum.add(c.multiply(c));
        }

        // The count here is the size of the operand list, and one operand gives zero. For 2, 4 and
        // 6 the mean is 4 and the squared distances add to 8; 8 / 2 = 4 and the root is 2.
        res = listOfBaseRatios.size() > 1 ? (sum.divide( new ABODecimal(listOfBaseRatios.size()-1), digits, 5)).sqrt() : ABODecimal.ZERO;
        return res.setScale(digits, 5);
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
