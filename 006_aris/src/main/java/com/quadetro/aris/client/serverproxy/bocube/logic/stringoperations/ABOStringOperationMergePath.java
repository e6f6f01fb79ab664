/*
 * Folds the string values of all operands from left to right with ABOStringHelper.merge, starting
 * from the first operand's value.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.stringoperations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.ABOStringHelper;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

// STRING_OPERATION_ID_MERGE_PATH
public class ABOStringOperationMergePath extends ABOStringOperation {

    // -------------------------------------------------------------------------------------------
    // OPERATION_ID MUST BE INITIALIZED IN EVERY CONCRETE SUB-CLASS
    // -------------------------------------------------------------------------------------------
    public ABOStringOperationMergePath() {
        m_OperationID = 23;
    }

    /**
     * Zero operands are allowed; an empty list returns the empty string.
     */
    private static final int minNumOfOperands = 0; // any number of operands is allowed

    public String process(ABORatioNodeList nodeList, boolean isRawValue, String forString)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {

        checkArguments(nodeList, minNumOfOperands);
        String result = ""; //$NON-NLS-1$
        IKPIRatioNodeListIterator iter = nodeList.iterator();
        if (iter.hasNext()) {
            // The first value seeds the fold unmerged, so a single operand is returned as read
            // without calling merge.
            result = iter.next().getStringValue(isRawValue);
        }

        while (iter.hasNext()) {
            // For operands a, b, c the result is merge(merge(a, b), c); an exception from any
            // operand read propagates and stops the fold.
            result = ABOStringHelper.merge(result, iter.next().getStringValue(isRawValue));
        }
        return result;
    }
}
