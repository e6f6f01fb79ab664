/*
 * Returns the first of two operands when its string value can be calculated, otherwise falls back
 * to the second; with any other operand count it returns operand 0 directly.
 */
package com.quadetro.aris.common.bo.cube.stringoperation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

public class ABOStringOperationAssignIfIsMaintained<T extends IBOBaseRatioNode> extends ABOStringOperation<T> {

    private static final int minNumOfOperands = 1;

    public ABOStringOperationAssignIfIsMaintained() {
        super();
        m_OperationID = 38;
    }

    @Override
    public String process(List<T> theOperands, boolean isLocal, String pattern)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // min Operandcount = 1 or 2
        checkArguments(theOperands, minNumOfOperands);

        // Two operands switch on the fallback mode; with one or three operands this stays false
        // and operand 0 is read without a fallback.
        boolean hasBeginDate = theOperands.size() == 2;
        boolean result = false;
        String resultValue = "";

        try {
            if (hasBeginDate) {
                // If this throws ABOCannotCalculateException, the catch below leaves result false
                // so operand 1 is used instead; any other exception type propagates.
                resultValue = theOperands.get(0).getStringValue(isLocal);
                result = true;
            }
        }
        catch (ABOCannotCalculateException e) {
            result = false;
        }

        if (result == false) {
            // Index 1 is the fallback in the two-operand case; otherwise operand 0 is read here,
            // and a failure in this call is not caught.
            int index = hasBeginDate ? 1 : 0;
            resultValue = theOperands.get(index).getStringValue(isLocal);
        }
        return resultValue;
    }

    @Override
    public int getMinNumOfOperands() {
        return minNumOfOperands;
    }
}
