/*
 * Chooses between two string operands depending on whether operand 0 can be evaluated without an
 * ABOCannotCalculateException. With three operands, operand 0 is probed through the getter
 * matching its type: success returns operand 1 and failure returns operand 2. With any other count
 * the probe is skipped, result stays false, and operand 1 is returned.
 */
package com.quadetro.aris.common.bo.cube.stringoperation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

public class ABOStringOperationIfIsSafeMaintained<T extends IBOBaseRatioNode> extends ABOStringOperation<T> {

    private static final int minNumOfOperands = 2;

    public ABOStringOperationIfIsSafeMaintained() {
        super();
        m_OperationID = 37;
    }

    @Override
    public String process(List<T> theOperands, boolean isLocal, String pattern)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // min Operandcount = 2 or 3
        checkArguments(theOperands, minNumOfOperands);

        // Only exactly three operands enable the probe; two, or four or more, skip it.
        boolean hasBeginDate = theOperands.size() == 3;

        // the first operand counts as maintained if its value can be calculated
        boolean result = false;
        try {
            if (hasBeginDate) {
                // The getter's return value is discarded; only whether it throws matters. An
                // operand that is neither boolean, numeric nor string is not read and counts as
                // maintained.
                if (theOperands.get(0).isBoolean()) {
                    theOperands.get(0).getBooleanValue(isLocal);
                } else if (theOperands.get(0).isNumericType()) {
                    theOperands.get(0).getOpNumericValue(isLocal);
                } else if (theOperands.get(0).isString()) {
                    theOperands.get(0).getStringValue(isLocal);
                }
                result = true;
            }
        }
        catch (ABOCannotCalculateException e) {
            result = false;
        }

        String resultValue = "";
        if (result) {
            // The false branch of this ternary is not reachable, since result can only become true
            // when hasBeginDate is true.
            int index = hasBeginDate ? 1 : 0;
            resultValue = theOperands.get(index).getStringValue(isLocal);
        } else {
            // Without the probe this yields index 1, so for two operands "p", "q" the result is
            // "q".
            int indexIfFalse = hasBeginDate ? 2 : 1;
            resultValue = theOperands.get(indexIfFalse).getStringValue(isLocal);
        }
        return resultValue;
    }

    @Override
    public int getMinNumOfOperands() {
        return minNumOfOperands;
    }
}
