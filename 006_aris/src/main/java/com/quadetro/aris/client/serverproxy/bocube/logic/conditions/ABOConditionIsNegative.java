/*
 * Returns true only when every operand's numeric value, converted to double, is below zero.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOConditionIsNegative
    extends ABOCondition {

    private final static int minNumOfOperands = 1;

    public ABOConditionIsNegative() {
        m_OperationID = 27;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands);

        // -1, -0.5 give true; -1, 0 give false because zero is not negative.
        boolean allSmaller = true;


        IKPIRatioNodeListIterator i = nodeList.iterator();
        while (i.hasNext()) {
            // The one-argument getNumericValue is used, so bAllowFilter is not passed; the loop
            // never stops early, so every operand is evaluated and any exception propagates.
            double val = i.next().getNumericValue(bAllowCbV).doubleValue();
            // number smaller than 0.0 ?
            if (val >= 0.0) {
                allSmaller = false;
            }
        }
        return allSmaller;
    }
}
