/*
 * Chooses between a then-operand and an alternative depending on whether a guard operand can be
 * calculated without ABOCannotCalculateException; the guard's value itself is discarded.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.stringoperations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

// Structure
// StringIfIsSafeMaintained = if IsSafeMaintained(expr) then thenExpr else altExpr

public class ABOStringOperationIfIsSafeMaintained extends ABOStringOperation {

    // -------------------------------------------------------------------------------------------
    // OPERATION_ID MUST BE INITIALIZED IN EVERY CONCRETE SUB-CLASS
    // -------------------------------------------------------------------------------------------
    public ABOStringOperationIfIsSafeMaintained() {
        m_OperationID = 37;
    }

    private static final int minNumOfOperands = 2; // minimal two, maximal three operands are
                                                   // allowed

    public String process(ABORatioNodeList nodeList, boolean isRawValue, String forString)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {

        checkArguments(nodeList, minNumOfOperands);

        // The guard is checked only with exactly three operands; with any other count conditionMet
        // stays false.
        boolean applyFirstConditionToIfStructure = nodeList.count() == 3;
        boolean conditionMet = false;
        String result = ""; //$NON-NLS-1$

        // Evaluating Conditon For "If" - Part
        try {
            if (applyFirstConditionToIfStructure) {
                // The guard is read through the accessor matching its type purely to trigger
                // calculation; a guard that is neither boolean, numeric nor string is not read and
                // still counts as met.
                if (nodeList.getElementAt(0).isBoolean())
                    nodeList.getElementAt(0).getBooleanValue(isRawValue);
                else if (nodeList.getElementAt(0).isNumericType())
                    nodeList.getElementAt(0).getNumericValue(isRawValue);
                else if (nodeList.getElementAt(0).isString())
                    nodeList.getElementAt(0).getStringValue(isRawValue);
                conditionMet = true;
            }
        } catch (ABOCannotCalculateException e) {
            // Only this exception makes the guard fail; mismatch and out-of-range exceptions
            // propagate out of process.
            conditionMet = false;
        }

        // "If" - fulfilled
        if (conditionMet) {
            // This branch is reached only in the three-operand case, so index 1, the then-operand,
            // is read.
            result = nodeList
                    .getElementAt(applyFirstConditionToIfStructure ? 1 : 0)
                    .getStringValue(isRawValue);
        }
        // "If" - not fulfilled
        else {
            // With three operands the alternative is element 2; with two operands element 1 is
            // returned and element 0 is never read.
            result = nodeList
                    .getElementAt(applyFirstConditionToIfStructure ? 2 : 1)
                    .getStringValue(isRawValue);
        }

        return result;
    }
}
