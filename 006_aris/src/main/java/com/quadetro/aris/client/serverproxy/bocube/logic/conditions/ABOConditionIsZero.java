/*
 * Returns true only when every operand's numeric value, converted to double, equals zero exactly.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOConditionIsZero
    extends ABOCondition {
    private final static int minNumOfOperands = 1;

    public ABOConditionIsZero() {
        m_OperationID = 25;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands);

        // 0, 0 give true; 0, 0.001 give false, since no tolerance is applied.
        boolean isZero = true;


        IKPIRatioNodeListIterator i = nodeList.iterator();
        while (i.hasNext()) {
            // bAllowFilter is not passed to this getNumericValue overload, and the loop keeps
            // going after a non-zero value, so every operand is still evaluated and can throw.
            double val = i.next().getNumericValue(bAllowCbV).doubleValue();
            // any number other than 0.0 ?
            if (val != 0.0) {
                isZero = false;
            }
        }
        return isZero;
    }
}
