/*
 * Converts TCETestObject list holders, whose value is an array, between this package and the core
 * package, in both directions, for single holders, arrays and two-dimensional arrays. The holder
 * is rebuilt and its array is handed to the array overload of TCETestObjectConvertor. That
 * overload converts element by element and consults ARegistry for each element.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class TCETestObjectListHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder convert
        (TCETestObjectListHolder source) {
        if (source == null)
            return null;
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder target=
            new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder();
        // A null value array comes back as an empty array, so a converted list holder never
        // carries a null value even when the source did. A null element inside the array stays
        // null.
        target.value = TCETestObjectConvertor.convert(source.value);
        return target;
    }


    public static TCETestObjectListHolder convert  (com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder source) {
        if (source == null)
            return null;
        TCETestObjectListHolder target = new TCETestObjectListHolder();
        // The same rule holds in the reverse direction: a null value becomes an empty array.
        target.value = TCETestObjectConvertor.convert(source.value);
        return target;
    }


    /**
     * A null array yields an empty array. Otherwise lengths match and a null holder slot stays
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[] convert(TCETestObjectListHolder[] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[] target =
            new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[source.length];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


    /**
     * Rows use the one-dimensional overload, so a null row turns into an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[][] convert(TCETestObjectListHolder[][] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[][] target =
            new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[source.length][];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


    public static TCETestObjectListHolder[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[] source) {
        if (source == null)
            return new TCETestObjectListHolder[0];
        TCETestObjectListHolder[] target = new TCETestObjectListHolder[source.length];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


    /**
     * Reverse two-dimensional form. The overload called in the loop is chosen at compile time from
     * the row's static type.
     */
    public static TCETestObjectListHolder[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[][] source) {
        if (source == null)
            return new TCETestObjectListHolder[0][];
        TCETestObjectListHolder[][] target = new TCETestObjectListHolder[source.length][];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


}
