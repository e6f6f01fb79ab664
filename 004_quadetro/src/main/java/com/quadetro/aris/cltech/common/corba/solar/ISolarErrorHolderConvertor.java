/*
 * Converts solar error holders between this package's CORBA type and the same-named core type, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each array overload
 * walks its input and calls the overload one dimension lower. The single-holder overloads pass the
 * wrapped value to ISolarErrorConvertor. A null holder maps to null, but a null array maps to an
 * empty array, so callers always receive an array that may still contain null elements.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ISolarErrorHolderConvertor {

    /**
     * Always allocates a new core holder, so later changes to either holder do not affect the
     * other; the value itself is produced by ISolarErrorConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder convert(ISolarErrorHolder parameter) {
        if (parameter == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder result = new com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder();
        result.value = ISolarErrorConvertor.convert(parameter.value);
        return result;
    }

    public static ISolarErrorHolder convert(com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder parameter) {
        if (parameter == null) {
            return null;
        }
        ISolarErrorHolder result = new ISolarErrorHolder();
        result.value = ISolarErrorConvertor.convert(parameter.value);
        return result;
    }

    /**
     * Keeps the input length and element positions; for example {h, null} becomes {h', null},
     * because the single-holder overload returns null for a null element.
     */
    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[] convert(ISolarErrorHolder[] parameter) {
        if (parameter == null) {
            return new com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[0];
        }
        com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[] result = new com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[parameter.length];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }

    /**
     * Only the outer array is allocated here and each row is filled by the one-dimensional
     * overload, so {null, {h}} becomes {{}, {h'}}, with the null row turned into an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[][] convert(ISolarErrorHolder[][] parameter) {
        if (parameter == null) {
            return new com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[][] result = new com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[parameter.length][];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }

    public static ISolarErrorHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[] parameter) {
        if (parameter == null) {
            return new ISolarErrorHolder[0];
        }
        ISolarErrorHolder[] result = new ISolarErrorHolder[parameter.length];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }

    /**
     * Mirrors the core-to-CORBA direction of the overload above, with the same null rules: a null
     * outer array or null row gives an empty array.
     */
    public static ISolarErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[][] parameter) {
        if (parameter == null) {
            return new ISolarErrorHolder[0][];
        }
        ISolarErrorHolder[][] result = new ISolarErrorHolder[parameter.length][];
        for (int i = 0; i < parameter.length; ++i) {
            result[i] = convert(parameter[i]);
        }
        return result;
    }
}
