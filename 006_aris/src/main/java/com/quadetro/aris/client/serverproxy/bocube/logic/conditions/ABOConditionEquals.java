/*
 * Checks that all operands are equal by comparing each neighbouring pair in list order. The first
 * operand's kind, numeric, boolean or string, decides how every later operand is read, and the
 * first unequal pair ends evaluation.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOConditionEquals
    extends ABOCondition {

    /**
     * Equality needs at least one pair.
     */
    private final static int minNumOfOperands = 2;

    public ABOConditionEquals() {
        m_OperationID = 15;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands);

        boolean result = false;

        IKPIRatioNodeListIterator i = nodeList.iterator();
        ABOAbstractRatioNode node = i.next();
        // A first node that is none of numeric, boolean or string skips all branches and returns
        // false without reading the others.
        if (node.isNumeric()) {
            IBODecimal bigDecimal = node.getNumericValue(bAllowCbV,
                bAllowFilter);
            while (i.hasNext()) {
                IBODecimal bigDecimal2 = i.next().getNumericValue(bAllowCbV,
                    bAllowFilter);
                if (bigDecimal.compareTo(bigDecimal2) != 0) {
                    return false;
                }
                // result turns true only after a pair passes, and the first mismatch returns false
                // at once; 2, 2, 3 reads all three and fails at the 2/3 pair.
                result = true;
                bigDecimal = bigDecimal2;
            }
        }
        else if (node.isBoolean()) {
            boolean boolValue = node.getBooleanValue(bAllowCbV);
            while (i.hasNext()) {
                boolean boolValue2 = i.next().getBooleanValue(bAllowCbV);
                // This is an exclusive OR: exactly one true value means the pair differs, so true,
                // false returns false while false, false passes.
                if ( ( (boolValue == true) || (boolValue2 == true)) &&
                    ! ( (boolValue == true) && (boolValue2 == true))) {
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
                // String.compareTo compares exactly and case-sensitively, so "a" and "A" are
                // unequal.
                if (stringValue.compareTo(stringValue2) != 0) {
                    return false;
                }
                result = true;
                stringValue = stringValue2;
            }
        }
        return result;
    }

}
