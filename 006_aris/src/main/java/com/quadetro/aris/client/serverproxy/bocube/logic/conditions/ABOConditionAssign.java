/*
 * Evaluates each operand in order and returns the boolean value of the last one.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOConditionAssign
    extends ABOCondition
{
    private final static int minNumOfOperands = 1;

    public ABOConditionAssign() {
        m_OperationID = 10;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws ABOCannotCalculateException,
        ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands);

        // Stays false only if the iterator yields no node.
        boolean booleanValue = false;

        IKPIRatioNodeListIterator i = nodeList.iterator();
        while (i.hasNext()) {
            // Earlier values are overwritten but still computed, so an exception from any operand
            // aborts the call; operands (true, false) return false.
            booleanValue = i.next().getBooleanValue(bAllowCbV);
        }
        return booleanValue;
    }
}
