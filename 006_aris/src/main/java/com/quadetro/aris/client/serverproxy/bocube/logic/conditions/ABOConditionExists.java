/*
 * Reports whether every operand can be calculated: each is evaluated according to its kind and the
 * value is discarded, and an ABOCannotCalculateException turns the answer into false.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOConditionExists
    extends ABOCondition
{
    // kein minNumOfOperands, d.h. gar keinen Parameter erlaubt
    public ABOConditionExists() {
        m_OperationID = 21;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException {
        // With no operands the answer is false rather than a vacuous true.
        if (nodeList.count() == 0) {
            return false;
        }

        IKPIRatioNodeListIterator i = nodeList.iterator();
        try {
            while (i.hasNext()) {
                ABOAbstractRatioNode node = i.next();
                // Values are read only because the read may throw; a node of none of the three
                // kinds is skipped and counts as present.
                if (node.isNumericType()) {
                    node.getNumericValue(bAllowCbV, bAllowFilter);
                }
                else if (node.isBoolean()) {
                    node.getBooleanValue(bAllowCbV);
                }
                else if (node.isString()) {
                    node.getStringValue(bAllowCbV);
                }
            }
        }
        catch (ABOCannotCalculateException exc) {
            // The first uncalculable operand stops the loop; type-mismatch and out-of-range
            // exceptions are not caught and propagate.
            return false;
        }
        return true;
    }
}
