/*
 * Takes the square root of a single operand's numeric value and returns it scaled to the requested
 * digits. calculate requires exactly one operand and rejects negative values before calling sqrt.
 * It turns a NumberFormatException from sqrt into ABOCannotCalculateException, so callers see one
 * exception type for failed input.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationSqrt <T extends IBOBaseRatioNode> extends ABOOperation<T>
{
    private static final int minNumOfOperands = 1;

    public ABOOperationSqrt()
    {
        super();
        m_OperationID = 42;
    }

    @Override
    public IBODecimal calculate(List<T> listOfBaseRatios, boolean notMaintained,
                               boolean notDerived, int digits)throws ABOCannotCalculateException,
                                                                       ABOValueTypeMismatchException,
                                                                       ABOValueOutOfRangeException {
        IBODecimal res;
        checkArguments(listOfBaseRatios, minNumOfOperands);

        // checkArguments is given a minimum of one, and this check also rejects two or more
        // operands, so only a list of size one passes.
        if( listOfBaseRatios.size() != 1 )
            throw new ABOCannotCalculateException("too many / not enough arguments");

        // Reads the value straight from the node with getOpNumericValue instead of going through
        // fillMaintainedValues.
        IBODecimal num = listOfBaseRatios.get(0).getOpNumericValue(notMaintained, notDerived);

        // The comparison goes through doubleValue, so the sign test happens before sqrt sees the
        // value; -4 throws here rather than reaching sqrt.
        if( num.doubleValue() < 0 ) {
           throw new ABOCannotCalculateException("negative number");
        }

        try {
            res = num.sqrt();
        } catch (NumberFormatException ne ) {
            throw new ABOCannotCalculateException("value to high or wrong arguments");
        }

        return res.setScale(digits, 5);
    }

    @Override
    public int getMinNumOfOperands()
    {
        return minNumOfOperands;
    }
}
