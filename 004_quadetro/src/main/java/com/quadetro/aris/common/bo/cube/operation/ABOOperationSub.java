/*
 * Subtracts every later operand from the first, left to right, and returns the difference scaled
 * to the requested digits; an empty operand list yields zero.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.Iterator;
import java.util.List;

public class ABOOperationSub<T extends IBOBaseRatioNode> extends ABOOperation<T>
{
    /**
     * Zero lets checkArguments accept an empty list, which calculate answers with zero.
     */
    private static final int minNumOfOperands = 0;
    /**
     * Unlike the other constructors shown, this one does not call super() explicitly; Java still
     * runs the superclass's no-argument constructor before m_OperationID is set.
     */
    public ABOOperationSub() {
        m_OperationID = 3;
    }


    @Override
    public IBODecimal calculate(List<T> listOfBaseRatios, boolean notMaintained,
                               boolean notDerived, int digits) throws ABOCannotCalculateException,
                                                                      ABOValueTypeMismatchException,
                                                                      ABOValueOutOfRangeException
    {
        IBODecimal sub = null;
        checkArguments(listOfBaseRatios, minNumOfOperands);
        int numOfOperands = listOfBaseRatios.size();
        IBOBaseRatioNode numR;
        Iterator numIt;

        if (numOfOperands == 0)
            return ABODecimal.ZERO.setScale(digits, 5);

       numIt = listOfBaseRatios.iterator();
       // get first element
       numR = (IBOBaseRatioNode) numIt.next();
       sub = numR.getOpNumericValue(notMaintained, notDerived);

       // With one operand the loop does not run, and that operand's value is returned unchanged
       // apart from scaling.
       while( numIt.hasNext() ) {
           numR = (IBOBaseRatioNode) numIt.next();
           sub = sub.subtract(numR.getOpNumericValue(notMaintained, notDerived));
       }
       return sub.setScale(digits, 5);
    }

    @Override
    public int getMinNumOfOperands() {
        return minNumOfOperands;
    }
}
