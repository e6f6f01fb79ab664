/*
 * Computes a weighted sum over an operand list split into two equal halves. The first half holds
 * the weights and the second the values, and each weight is multiplied by the value at the same
 * position in its half. calculate checks the minimum count and rejects odd counts. It then pairs
 * the halves with two indexes walking in step.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationWeightedSum<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
    private static final int minNumOfOperands = 2;
    public ABOOperationWeightedSum()
    {
        super();
        m_OperationID = 8;
    }

    @Override
    public IBODecimal calculate(List<T> listOfBaseRatios, boolean notMaintained,
                               boolean notDerived, int digits) throws ABOCannotCalculateException,
                                                                      ABOValueTypeMismatchException,
                                                                      ABOValueOutOfRangeException {
        IBODecimal sum = ABODecimal.ZERO;
        // w_Idx walks the weight half from 0 while j walks the value half from middle, so weight i
        // is paired with value middle + i.
        int w_Idx = 0; // will be started at 0 in the first loop!

        checkArguments(listOfBaseRatios, minNumOfOperands);

        // IEEEremainder returns zero only for even sizes; for 3 it gives -1 and the call throws,
        // so no value is left without a weight.
        if( Math.IEEEremainder(listOfBaseRatios.size(), 2) != 0 ) {
            throw new ABOCannotCalculateException(
                    "Operation Weighted Sum : wrong number of arguments");
        }

        // first half holds the weights, second half the values
        int middle  = (listOfBaseRatios.size() / 2);
        // For weights 2 and 3 with values 10 and 20, the list is 2, 3, 10, 20 and middle is 2. The
        // sum is 2 * 10 + 3 * 20 = 80.
        for( int j = middle ; j < listOfBaseRatios.size() ; j++ ) {
            IBOBaseRatioNode w_BaseRatio = listOfBaseRatios.get( w_Idx++);
            IBODecimal e_weight = w_BaseRatio.getOpNumericValue(notMaintained, notDerived);
            w_BaseRatio = listOfBaseRatios.get(j);
            IBODecimal e = w_BaseRatio.getOpNumericValue(notMaintained, notDerived);
            e = e.multiply(e_weight);
            sum = sum.add(e);
        }

        return sum.setScale(digits, 5);
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
