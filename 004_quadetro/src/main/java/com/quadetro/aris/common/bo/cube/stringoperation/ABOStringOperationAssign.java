/*
 * Returns the string value of the last operand, or an empty string when the operand list is empty.
 */
package com.quadetro.aris.common.bo.cube.stringoperation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

public class ABOStringOperationAssign<T extends IBOBaseRatioNode> extends ABOStringOperation<T> {

    private static final int minNumOfOperands = 0;

    public ABOStringOperationAssign() {
        super();
        // Operation identifier stored in the inherited field for this assignment operation.
        m_OperationID = 10;
    }

    @Override
    public String process(List<T> theOperands, boolean isLocal, String pattern)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // min Operandcount = 0
        checkArguments(theOperands, minNumOfOperands);

        // the last operand's value wins
        String v = "";
        // Every operand is evaluated even though only the last value is kept, so an exception from
        // any earlier operand still aborts the call. For operands "x", "y", "z" the result is "z".
        for (IBOBaseRatioNode node : theOperands) {
            v = node.getStringValue(isLocal);
        }
        return v;
    }

    @Override
    public int getMinNumOfOperands() {
        return minNumOfOperands;
    }
}
