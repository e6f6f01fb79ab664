/*
 * Returns the first operand's string value when it can be calculated, and otherwise falls back to
 * the alternative operand; only ABOCannotCalculateException triggers the fallback.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.stringoperations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

// Structure
// StringAssignIfIsMaintained = if IsMaintained(op) then op else altOp

public class ABOStringOperationAssignIfIsMaintained extends ABOStringOperation {

    // -------------------------------------------------------------------------------------------
    // OPERATION_ID MUST BE INITIALIZED IN EVERY CONCRETE SUB-CLASS
    // -------------------------------------------------------------------------------------------
    public ABOStringOperationAssignIfIsMaintained() {
        m_OperationID = 38;
    }

    private static final int minNumOfOperands = 1; // minimal one, maximal two operands are allowed

    public String process(ABORatioNodeList nodeList, boolean isRawValue, String forString)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {

        checkArguments(nodeList, minNumOfOperands);

        // Exactly two operands enable the fallback; with any other count element 0 is read below
        // without a catch, and further operands are never read.
        boolean applyFirstConditionToIfStructure = nodeList.count() == 2;
        boolean conditionMet = false;
        String result = ""; //$NON-NLS-1$

        // Evaluating Conditon For "If" - Part
        try {
            if (applyFirstConditionToIfStructure) {
                result = nodeList.getElementAt(0).getStringValue(isRawValue);
                // Reaching here means element 0 produced a value, so the alternative is skipped.
                conditionMet = true;
            }
        } catch (ABOCannotCalculateException e) {
            // Only this exception selects the alternative; type-mismatch and out-of-range
            // exceptions from element 0 propagate.
            conditionMet = false;
        }

        // "If" - not fulfilled
        if (!conditionMet) {
            // Index 1 is the alternative when two operands were given; with one operand element 0
            // is evaluated here.
            result = nodeList
                    .getElementAt(applyFirstConditionToIfStructure ? 1 : 0)
                    .getStringValue(isRawValue);
        }

        return result;
    }
}
