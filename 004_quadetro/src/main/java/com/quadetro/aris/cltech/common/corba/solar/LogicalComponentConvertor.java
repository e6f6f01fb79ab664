/*
 * Converts LogicalComponent between this package's CORBA struct and the core type, in both
 * directions, for single values, arrays and two-dimensional arrays. The single-value overloads
 * copy all six fields one to one. The array overloads call the overload one dimension lower for
 * each entry. A null value maps to null, while a null array maps to an empty array of the target
 * type.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class LogicalComponentConvertor {

    /**
     * Copies the five string fields by reference, which is enough because Java strings are
     * immutable; the order number is copied as-is, so a component with order 3 comes out with
     * order 3.
     */
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponent convert(LogicalComponent parameter) {
        if (parameter == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.solar.LogicalComponent result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponent();
        result.sProductId = parameter.sProductId;
        result.sProductName = parameter.sProductName;
        result.sProductVersionId = parameter.sProductVersionId;
        result.sProductVersionName = parameter.sProductVersionName;
        result.sLogicalComponent = parameter.sLogicalComponent;
        result.nProdVersOrderNum = parameter.nProdVersOrderNum;
        return result;
    }

    /**
     * Reverse direction of the overload above; any field added to either struct has to be added to
     * both overloads.
     */
    public static LogicalComponent convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponent parameter) {
        if (parameter == null) {
            return null;
        }
        LogicalComponent result = new LogicalComponent();
        result.sProductId = parameter.sProductId;
        result.sProductName = parameter.sProductName;
        result.sProductVersionId = parameter.sProductVersionId;
        result.sProductVersionName = parameter.sProductVersionName;
        result.sLogicalComponent = parameter.sLogicalComponent;
        result.nProdVersOrderNum = parameter.nProdVersOrderNum;
        return result;
    }

    /**
     * Keeps length and positions: {c, null} becomes {c', null}, because null elements go through
     * the single-value overload, which returns null.
     */
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponent[] convert(LogicalComponent[] parameter) {
        if (parameter == null) {
            return new com.quadetro.aris.cltech.common.core.solar.LogicalComponent[0];
        }
        com.quadetro.aris.cltech.common.core.solar.LogicalComponent[] result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponent[parameter.length];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }

    /**
     * Allocates only the outer array; each row is converted separately, so a null row becomes a
     * zero-length row.
     */
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponent[][] convert(LogicalComponent[][] parameter) {
        if (parameter == null) {
            return new com.quadetro.aris.cltech.common.core.solar.LogicalComponent[0][];
        }
        com.quadetro.aris.cltech.common.core.solar.LogicalComponent[][] result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponent[parameter.length][];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }

    /**
     * Reverse direction of the one-dimensional overload above, with the same null handling.
     */
    public static LogicalComponent[] convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponent[] parameter) {
        if (parameter == null) {
            return new LogicalComponent[0];
        }
        LogicalComponent[] result = new LogicalComponent[parameter.length];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }

    /**
     * A null outer array gives new LogicalComponent[0][] rather than null.
     */
    public static LogicalComponent[][] convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponent[][] parameter) {
        if (parameter == null) {
            return new LogicalComponent[0][];
        }
        LogicalComponent[][] result = new LogicalComponent[parameter.length][];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }
}
