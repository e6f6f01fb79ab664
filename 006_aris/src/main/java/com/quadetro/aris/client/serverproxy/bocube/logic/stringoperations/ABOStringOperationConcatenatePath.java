/*
 * Joins the string values of all operands into one path string, placing a NUL character between
 * consecutive elements.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.stringoperations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

// STRING_OPERATION_ID_CONCATENATE_PATH
//ID = 24 
public class ABOStringOperationConcatenatePath extends ABOStringOperation {

    // -------------------------------------------------------------------------------------------
    // OPERATION_ID MUST BE INITIALIZED IN EVERY CONCRETE SUB-CLASS
    // -------------------------------------------------------------------------------------------
    public ABOStringOperationConcatenatePath() {
        m_OperationID = 24;
    }

    /**
     * Zero operands are allowed; an empty list yields an empty string.
     */
    private static final int minNumOfOperands = 0; // any number of operands is allowed

    public String process(ABORatioNodeList nodeList, boolean isRawValue, String forString)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {

        checkArguments(nodeList, minNumOfOperands);
        StringBuffer result = new StringBuffer();
        // Operands are read in list order, and an exception from any of them propagates.
        IKPIRatioNodeListIterator iter = nodeList.iterator();
        // The first element is appended outside the loop so the separator goes only between
        // elements, never before the first or after the last.
        if (iter.hasNext()) {
            result = result.append(iter.next().getStringValue(isRawValue));
        }
        // path elements are separated by '\0'
        while (iter.hasNext()) {
            // For operands "a", "b", "c" the result is "a", NUL, "b", NUL, "c", length five; a
            // single operand yields its value unchanged.
            result = result.append('\0');
            result = result.append(iter.next().getStringValue(isRawValue));
        }
        return result.toString();

    }
}
