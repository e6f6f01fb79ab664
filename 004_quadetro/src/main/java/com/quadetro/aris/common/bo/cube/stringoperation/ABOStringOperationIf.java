/*
 * Picks between two string operands by the boolean value of operand 0: true returns operand 1,
 * false returns operand 2.
 */
package com.quadetro.aris.common.bo.cube.stringoperation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

public class ABOStringOperationIf<T extends IBOBaseRatioNode> extends ABOStringOperation<T> {

    private static final int minNumOfOperands = 3;

    public ABOStringOperationIf() {
        super();
        m_OperationID = 6;
    }

    @Override
    public String process(List<T> theOperands, boolean isLocal, String pattern)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // min Operandcount = 3
        checkArguments(theOperands, minNumOfOperands);

        String result = "";
        // Only the chosen branch operand is evaluated, so an exception in the unused branch is
        // never raised; operands past index 2 are ignored.
        if (theOperands.get(0).getBooleanValue(isLocal)) {
            result = theOperands.get(1).getStringValue(isLocal);
        } else {
            result = theOperands.get(2).getStringValue(isLocal);
        }
        return result;
    }

    @Override
    public int getMinNumOfOperands() {
        return minNumOfOperands;
    }
}
