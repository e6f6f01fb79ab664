/*
 * Converts TCETestObject holders between this package and the core package, in both directions,
 * for single holders, arrays and two-dimensional arrays. Each holder is rebuilt as a new holder
 * whose value goes through TCETestObjectConvertor. Any user-defined convertor registered for
 * TCETestObject therefore still applies to the wrapped value, while the holder itself is never
 * looked up in ARegistry.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class TCETestObjectHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder convert
        (TCETestObjectHolder source) {
        // A null holder gives null. A holder with a null value gives a new holder with a null
        // value, because the element convertor maps null to null.
        if (source == null)
            return null;
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder target=
            new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder();
        target.value = TCETestObjectConvertor.convert(source.value);
        return target;
    }


    public static TCETestObjectHolder convert  (com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder source) {
        if (source == null)
            return null;
        TCETestObjectHolder target = new TCETestObjectHolder();
        target.value = TCETestObjectConvertor.convert(source.value);
        return target;
    }


    /**
     * A null array yields an empty array, not null. Each slot is converted on its own, so null
     * holders stay null and the length is kept.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[] convert(TCETestObjectHolder[] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[] target =
            new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[source.length];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty array in
     * the result.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[][] convert(TCETestObjectHolder[][] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[][] target =
            new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[source.length][];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


    public static TCETestObjectHolder[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[] source) {
        if (source == null)
            return new TCETestObjectHolder[0];
        TCETestObjectHolder[] target = new TCETestObjectHolder[source.length];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


    /**
     * Reverse of the two-dimensional overload above, with the same null-row rule.
     */
    public static TCETestObjectHolder[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[][] source) {
        if (source == null)
            return new TCETestObjectHolder[0][];
        TCETestObjectHolder[][] target = new TCETestObjectHolder[source.length][];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


}
