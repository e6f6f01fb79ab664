/*
 * Boolean if-then-else: the first operand's value decides whether the second or the third
 * operand's value is returned.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOConditionIf
    extends ABOCondition {

    /**
     * The operands are condition, then-value and else-value; any beyond the third are never read.
     */
    private final static int minNumOfOperands = 3;

    public ABOConditionIf() {
        m_OperationID = 6;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
    ABOCannotCalculateException, ABOValueTypeMismatchException,
    ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands);

        boolean conditionValue = nodeList.getElementAt(0).getBooleanValue(bAllowCbV);

        boolean result = false;
        if (conditionValue == true) {
            // Only the chosen branch is evaluated, so (false, x, true) returns true without
            // reading x, and x cannot throw.
            result = nodeList.getElementAt(1).getBooleanValue(bAllowCbV);
        }
        else {
            result = nodeList.getElementAt(2).getBooleanValue(bAllowCbV);
        }

        return result;
    }
}
