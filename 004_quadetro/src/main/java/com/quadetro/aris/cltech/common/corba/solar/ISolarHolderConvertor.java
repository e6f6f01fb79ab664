/*
 * Converts ISolarHolder objects between this package's CORBA type and the core type, in both
 * directions, for single holders, arrays and two-dimensional arrays. Array overloads loop and call
 * the overload one dimension lower. The single-holder overloads hand the wrapped reference to
 * ISolarConvertor. A null holder gives null, while a null array gives an empty array of the target
 * type.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ISolarHolderConvertor {

    /**
     * Always creates a new core holder; only its value is derived from the input, through
     * ISolarConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.solar.ISolarHolder convert(ISolarHolder parameter) {
        if (parameter == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.solar.ISolarHolder result = new com.quadetro.aris.cltech.common.core.solar.ISolarHolder();
        result.value = ISolarConvertor.convert(parameter.value);
        return result;
    }

    public static ISolarHolder convert(com.quadetro.aris.cltech.common.core.solar.ISolarHolder parameter) {
        if (parameter == null) {
            return null;
        }
        ISolarHolder result = new ISolarHolder();
        result.value = ISolarConvertor.convert(parameter.value);
        return result;
    }

    /**
     * The result has the same length as the input, and each slot is converted on its own, so null
     * elements remain null at the same index.
     */
    public static com.quadetro.aris.cltech.common.core.solar.ISolarHolder[] convert(ISolarHolder[] parameter) {
        if (parameter == null) {
            return new com.quadetro.aris.cltech.common.core.solar.ISolarHolder[0];
        }
        com.quadetro.aris.cltech.common.core.solar.ISolarHolder[] result = new com.quadetro.aris.cltech.common.core.solar.ISolarHolder[parameter.length];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }

    /**
     * A null row becomes an empty row rather than null, because the one-dimensional overload
     * returns a zero-length array for null.
     */
    public static com.quadetro.aris.cltech.common.core.solar.ISolarHolder[][] convert(ISolarHolder[][] parameter) {
        if (parameter == null) {
            return new com.quadetro.aris.cltech.common.core.solar.ISolarHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.solar.ISolarHolder[][] result = new com.quadetro.aris.cltech.common.core.solar.ISolarHolder[parameter.length][];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }

    /**
     * Reverse direction of the one-dimensional overload above, with the same length and
     * null-element rules.
     */
    public static ISolarHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ISolarHolder[] parameter) {
        if (parameter == null) {
            return new ISolarHolder[0];
        }
        ISolarHolder[] result = new ISolarHolder[parameter.length];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }

    public static ISolarHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ISolarHolder[][] parameter) {
        if (parameter == null) {
            return new ISolarHolder[0][];
        }
        ISolarHolder[][] result = new ISolarHolder[parameter.length][];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }
}
