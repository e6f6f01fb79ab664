/*
 * Returns the string value of the last operand, reading every operand in order and keeping only
 * the final one.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.stringoperations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

// STRING_OPERATION_ID_ASSIGN
public class ABOStringOperationAssign extends ABOStringOperation {

    // -------------------------------------------------------------------------------------------
    // OPERATION_ID MUST BE INITIALIZED IN EVERY CONCRETE SUB-CLASS
    // -------------------------------------------------------------------------------------------
    public ABOStringOperationAssign() {
        m_OperationID = 10;
    }

    /**
     * Zero is allowed, so an empty list yields the empty string set up before the loop.
     */
    private static final int minNumOfOperands = 0; // any number of operands is allowed

    public String process(ABORatioNodeList nodeList, boolean isRawValue, String forString)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {
        // The minimum of zero is handed to checkArguments before any operand is read.
        checkArguments(nodeList, minNumOfOperands);
        String result = ""; //$NON-NLS-1$
        IKPIRatioNodeListIterator iter = nodeList.iterator();
        // the value of the last operand wins
        while (iter.hasNext()) {
            // Each operand is evaluated even though earlier values are overwritten, so an
            // exception from any operand propagates; for operands "a", "b", "c" the loop ends with
            // "c".
            result = iter.next().getStringValue(isRawValue);
        }
        return result;
    }
}
