/*
 * Picks between two string operands according to a boolean first operand: true yields element 1,
 * false yields element 2.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.stringoperations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

// STRING_OPERATION_ID_IF
public class ABOStringOperationIf extends ABOStringOperation {

    // -------------------------------------------------------------------------------------------
    // OPERATION_ID MUST BE INITIALIZED IN EVERY CONCRETE SUB-CLASS
    // -------------------------------------------------------------------------------------------
    public ABOStringOperationIf() {
        m_OperationID = 6;
    }

    /**
     * Operands past the third are never read.
     */
    private static final int minNumOfOperands = 3; // condition, then-operand and else-operand

    public String process(ABORatioNodeList nodeList, boolean isRawValue, String forString)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {

        checkArguments(nodeList, minNumOfOperands);

        String result;
        // Only the selected branch is evaluated, so an exception from the other branch cannot
        // surface; an exception from the condition itself propagates with no fallback.
        if (nodeList.getElementAt(0).getBooleanValue(isRawValue)) {
            result = nodeList.getElementAt(1).getStringValue(isRawValue);
        } else {
            // Example: with operands cond, "x", "y" and cond false, the result is "y".
            result = nodeList.getElementAt(2).getStringValue(isRawValue);
        }

        return result;
    }
}
