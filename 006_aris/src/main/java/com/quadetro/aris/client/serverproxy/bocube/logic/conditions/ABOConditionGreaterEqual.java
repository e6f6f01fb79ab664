/*
 * Checks that operands are in non-increasing order, each at least as large as the next. The first
 * operand's kind selects numeric, boolean or string comparison for all pairs, and the first
 * failing pair returns false.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOConditionGreaterEqual
    extends ABOCondition
{
    /**
     * A comparison needs at least one pair.
     */
    private final static int minNumOfOperands = 2;

    public ABOConditionGreaterEqual() {
        m_OperationID = 20;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands); // should not happen

        boolean result = false; // default or error

        IKPIRatioNodeListIterator i = nodeList.iterator();
        ABOAbstractRatioNode node = i.next();
        // A first node that is none of the three kinds returns false without reading the rest.
        if (node.isNumericType()) {
            IBODecimal bigDecimal = node.getNumericValue(bAllowCbV,
                bAllowFilter);
            while (i.hasNext()) {
                IBODecimal bigDecimal2 = i.next().getNumericValue(bAllowCbV,
                    bAllowFilter);
                // Only a strictly smaller left side fails, so 5, 5, 3 returns true and 3, 5
                // returns false at once.
                if (bigDecimal.compareTo(bigDecimal2) < 0) {
                    return false;
                }
                // result becomes true only once a pair has passed.
                result = true;
                bigDecimal = bigDecimal2;
            }
        }
        else if (node.isBoolean()) {
            boolean boolValue = node.getBooleanValue(bAllowCbV);
            while (i.hasNext()) {
                boolean boolValue2 = i.next().getBooleanValue(bAllowCbV);
                // The three clauses hold together only for boolValue false and boolValue2 true, so
                // false >= true fails and true is treated as greater than false; true, false and
                // true, true both pass.
                if ( ( (boolValue == false) || (boolValue2 == true)) &&
                    ( (boolValue == true) || (boolValue2 == true)) &&
                    ( (boolValue == false) || (boolValue2 == false))) {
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
                // String.compareTo orders by UTF-16 code unit, so "b" >= "abc" holds because 'b'
                // follows 'a'.
                if (stringValue.compareTo(stringValue2) < 0) {
                    return false;
                }
                result = true;
                stringValue = stringValue2;
            }
        }
        return result;
    }

}
