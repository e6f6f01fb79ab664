/*
 * Returns true only when no operand's numeric value, converted to double, is above zero; zero
 * counts as not positive.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOConditionIsNotPositive
    extends ABOCondition {

    private final static int minNumOfOperands = 1;

    public ABOConditionIsNotPositive() {
        m_OperationID = 28;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands);

        // 0, -4 give true; -4, 0.1 give false.
        boolean allNotPositive = true;


        IKPIRatioNodeListIterator i = nodeList.iterator();
        while (i.hasNext()) {
            // bAllowFilter is not passed to this getNumericValue overload, and the loop keeps
            // going after a positive value, so every operand is still evaluated and can throw.
            double val = i.next().getNumericValue(bAllowCbV).doubleValue();
            // any number greater than 0.0 ?
            if (val > 0.0) {
                allNotPositive = false;
            }
        }
        return allNotPositive;
    }
}
