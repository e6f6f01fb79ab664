/*
 * Logical AND over the boolean values of its operands, taken in list order.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOConditionAnd
    extends ABOCondition
{
    /**
     * At least one operand is requested from checkArguments.
     */
    private final static int minNumOfOperands = 1;

    public ABOConditionAnd() {
        m_OperationID = 11;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands);

        // Starting at true means a single operand returns its own value.
        boolean result = true;

        IKPIRatioNodeListIterator i = nodeList.iterator();
        while (i.hasNext()) {
            // getBooleanValue runs before the && test, so every operand is evaluated even once
            // result is false, and an uncalculable later operand still throws.
            boolean result2 = i.next().getBooleanValue(bAllowCbV);
            result = result && result2;
        }
        return result;
    }
}
