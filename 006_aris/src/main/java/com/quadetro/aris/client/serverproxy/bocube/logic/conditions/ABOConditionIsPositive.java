/*
 * Returns true only when every operand's numeric value, converted to double, is strictly above
 * zero.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOConditionIsPositive
    extends ABOCondition {

    private final static int minNumOfOperands = 1;

    public ABOConditionIsPositive() {
        m_OperationID = 26;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands);

        // Despite its name, the flag tracks whether all values are positive; 1, 2 give true, while
        // 1, 0 give false because zero fails.
        boolean allSmaller = true;


        IKPIRatioNodeListIterator i = nodeList.iterator();
        while (i.hasNext()) {
            // bAllowFilter is not passed to this getNumericValue overload, and the loop keeps
            // going after a failing value, so every operand is still evaluated and can throw.
            double val = i.next().getNumericValue(bAllowCbV).doubleValue();
            // number smaller or equal than 0.0 ?
            if (val <= 0.0) {
                allSmaller = false;
            }
        }
        return allSmaller;
    }
}
