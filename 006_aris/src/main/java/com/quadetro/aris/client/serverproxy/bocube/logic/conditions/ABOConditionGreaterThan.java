/*
 * Checks that operands strictly decrease, each larger than the one after it. The first operand's
 * kind selects numeric, boolean or string comparison for every pair, and the first failing pair
 * returns false.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOConditionGreaterThan
    extends ABOCondition
{
    /**
     * A comparison needs at least one pair.
     */
    private final static int minNumOfOperands = 2;

    public ABOConditionGreaterThan() {
        m_OperationID = 19;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands); // should not happen

        boolean result = false; // default or error

        IKPIRatioNodeListIterator i = nodeList.iterator();
        ABOAbstractRatioNode node = i.next();
        // A first node that is none of the three kinds returns false.
        if (node.isNumericType()) {
            IBODecimal bigDecimal = node.getNumericValue(bAllowCbV,
                bAllowFilter);
            while (i.hasNext()) {
                IBODecimal bigDecimal2 = i.next().getNumericValue(bAllowCbV,
                    bAllowFilter);
                // Equal neighbours fail as well, so 5, 3, 1 returns true and 5, 5 returns false.
                if (bigDecimal.compareTo(bigDecimal2) <= 0) {
                    return false;
                }
                result = true;
                bigDecimal = bigDecimal2;
            }
        }
        else if (node.isBoolean()) {
            boolean boolValue = node.getBooleanValue(bAllowCbV);
            while (i.hasNext()) {
                boolean boolValue2 = i.next().getBooleanValue(bAllowCbV);
                // Only true followed by false passes, so three or more booleans always fail: the
                // second must be false, and false cannot be greater than the third.
                if ( (boolValue == false) || (boolValue2 == true)) {
                    return false;
                }
                result = true;
                boolValue = boolValue2;
            }
        }
        else if (node.isString()) {
            String stringValue = node.getStringValue(bAllowCbV);
            while (i.hasNext()) {
                String stringValue2 = i.next().getStringValue(bAllowCbV);
                // Equal strings fail; "b", "a" passes by code-unit order.
                if (stringValue.compareTo(stringValue2) <= 0) {
                    return false;
                }
                result = true;
                stringValue = stringValue2;
            }
        }
        return result;
    }

}
