package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOConditionIfIsSafeMaintained
    extends ABOCondition
{
    // with three operands the first one is only checked for calculability:
    // if it can be calculated the second operand is the result, otherwise the third
    private final static int minNumOfOperands = 2;

    public ABOConditionIfIsSafeMaintained() {
        m_OperationID = 37;
    }

    public boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                            boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException {
        checkArguments(nodeList, minNumOfOperands);
        int start = 0;
        // Only with exactly three operands is the first one probed. With any other count the probe
        // is skipped and isValueSafe stays false.
        if (nodeList.count() == 3) {
            start = 1;
        }
        boolean isValueSafe = false;
        // just check the first argument, if there is one
        try {
            if (start != 0) {
                if (nodeList.getElementAt(0).isBoolean()) {
                    // The probed value is discarded; only whether calculation throws matters. A
                    // type mismatch or range error still propagates instead of selecting the
                    // fallback.
                    nodeList.getElementAt(0).getBooleanValue(bAllowCbV); //nur Berechnen nicht das Ergebnis verwenden!
                }
                else if (nodeList.getElementAt(0).isNumericType()) {
                    nodeList.getElementAt(0).getNumericValue(bAllowCbV);
                }
                else if (nodeList.getElementAt(0).isString()) {
                    nodeList.getElementAt(0).getStringValue(bAllowCbV);
                }
                isValueSafe = true;
            }
        }
        catch (ABOCannotCalculateException exc) { ; }

        boolean result;
        if (isValueSafe) {
            result = nodeList.getElementAt(start != 0 ? 1 : 0).getBooleanValue(
                bAllowCbV);
        }
        else {
            // With three operands this picks the third; otherwise it picks the second.
            result = nodeList.getElementAt(start != 0 ? 2 : 1).getBooleanValue(
                bAllowCbV);
        }
        return result;
    }
}
