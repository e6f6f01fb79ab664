/*
 * Folds the string values of all operands from left to right through ABOStringHelper.merge,
 * starting with the first operand's value. An empty operand list gives an empty string and a
 * single operand gives its value unchanged.
 */
package com.quadetro.aris.common.bo.cube.stringoperation;

import com.quadetro.aris.common.bo.ABOStringHelper;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.Iterator;
import java.util.List;

public class ABOStringOperationMergePath<T extends IBOBaseRatioNode> extends ABOStringOperation<T> {

    private static final int minNumOfOperands = 0;

    public ABOStringOperationMergePath() {
        super();
        m_OperationID = 23;
    }

    @Override
    public String process(List<T> theOperands, boolean isLocal, String pattern)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // min Operandcount = 0
        checkArguments(theOperands, minNumOfOperands);

        String result = "";
        Iterator it = theOperands.iterator();
        // Seeding with the first value means merge is only called for the second and later
        // operands. For operands a, b, c the result is merge(merge(a, b), c).
        if (it.hasNext()) {
            result = ((IBOBaseRatioNode) it.next()).getStringValue(isLocal);
        }
        while (it.hasNext()) {
            result = ABOStringHelper.merge(result, ((IBOBaseRatioNode) it.next()).getStringValue(isLocal));
        }

        return result;
    }

    @Override
    public int getMinNumOfOperands() {
        return minNumOfOperands;
    }
}
