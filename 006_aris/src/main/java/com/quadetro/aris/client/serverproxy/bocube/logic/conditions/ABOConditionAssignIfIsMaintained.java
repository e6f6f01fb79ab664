/*
 * Returns the first operand's boolean value when a fallback operand exists and the first can be
 * calculated, and otherwise the fallback's value.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOConditionAssignIfIsMaintained
    extends ABOCondition {

    private final static int minNumOfOperands = 1;

    public ABOConditionAssignIfIsMaintained() {
        m_OperationID = 38;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands);
        int start = 0;
        // Only exactly two operands enable the fallback; with one, or three or more, element 0 is
        // read directly and any exception from it propagates.
        if (nodeList.count() == 2) {
            start = 1;
        }
        boolean result = false;
        boolean isValueSafe = false;
        if (start != 0) { // just check the first argument, if there is one
            try {
                // Only ABOCannotCalculateException is swallowed here, leaving isValueSafe false; a
                // type mismatch or out-of-range error still propagates.
                result = nodeList.getElementAt(0).getBooleanValue(bAllowCbV);
                isValueSafe = true;
            }
            catch (ABOCannotCalculateException exc) { ; }
        }
        if (!isValueSafe) { //take the fallback argument if the calculation is not safe
            // With two operands whose first cannot be calculated, the second's value is returned.
            result = nodeList.getElementAt(start != 0 ? 1 : 0).getBooleanValue(
                bAllowCbV);
        }
        return result;
    }
}
