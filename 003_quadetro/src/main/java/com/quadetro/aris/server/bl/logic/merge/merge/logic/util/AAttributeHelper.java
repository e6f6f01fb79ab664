/*
 * Classifies attribute records and attribute type numbers by fixed type numbers, and reads the
 * maximum name length from the method's attribute type table. The static block runs when the class
 * loads and asserts that the common method helper reports exactly four touch attributes and that
 * isTouchAttribute accepts each one, so the two lists stay in step.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.util;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.method.IMethodInstance;

public class AAttributeHelper {

    // the method's touch attributes must match the ones checked in isTouchAttribute
    static {
        int[] touchAttributes = com.quadetro.aris.common.method.logic.AMethodHelper.getTouchAttributes();
        ADebug.Assert(touchAttributes.length == 4);
        for (int touchAttribute : touchAttributes) {
            ADebug.Assert(isTouchAttribute(touchAttribute));
        }
    }

    // attribute type 1 is the name
    public static boolean isNameRecord(IAttrTextDefRec record) {
        return (record.getAttrTypeNum() == 1);
    }

    /**
     * Reads the declared length of attribute type 1 from the method. Any exception during the
     * lookup, such as a missing table entry, yields the fixed fallback 80+1 = 81 instead.
     */
    public static int getMaxNameLength(IMethodInstance methodInstance) {
        try {
            return methodInstance.getIAttributeMethod().getAttrTypeTblEntry(1).AttrTypeLen;
        }
        catch (Exception ex) {
            return 80+1;
        }
    }

    // attribute type 1000 is the language-independent name
    public static boolean isLangIndepNameRecord(IAttrTextDefRec record) {
        return (record.getAttrTypeNum() == 1000);
    }

    /**
     * Only the four listed type numbers return true; every other value, including zero and
     * negatives, falls through to false.
     */
    public static boolean isTouchAttribute(int attributeNum) {
        switch (attributeNum) {
        case 1008:
        case 1009:
        case 1175:
        case 1290:
            return true;
        }
        return false;
    }
}
