/*
 * Converts TCodeInfo holders between this package and the core package, in both directions, for
 * single holders, arrays and two-dimensional arrays. Each holder is rebuilt with its value passed
 * through TCodeInfoConvertor, which is where any registered user-defined convertor applies. The
 * holder level does no registry lookup.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class TCodeInfoHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder convert
        (TCodeInfoHolder source) {
        // A null holder gives null. A holder whose value is null gives a new holder with a null
        // value.
        if (source == null)
            return null;
        com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder target=
            new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder();
        target.value = TCodeInfoConvertor.convert(source.value);
        return target;
    }


    public static TCodeInfoHolder convert  (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder source) {
        if (source == null)
            return null;
        TCodeInfoHolder target = new TCodeInfoHolder();
        target.value = TCodeInfoConvertor.convert(source.value);
        return target;
    }


    /**
     * A null array yields an empty array rather than null. Lengths match and null holder slots
     * stay null.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder[] convert(TCodeInfoHolder[] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder[] target =
            new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder[source.length];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


    /**
     * Rows use the one-dimensional overload, so a null row becomes an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder[][] convert(TCodeInfoHolder[][] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder[][] target =
            new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder[source.length][];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


    public static TCodeInfoHolder[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder[] source) {
        if (source == null)
            return new TCodeInfoHolder[0];
        TCodeInfoHolder[] target = new TCodeInfoHolder[source.length];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


    /**
     * Reverse two-dimensional form. The loop call resolves to the array overload for the core row
     * type.
     */
    public static TCodeInfoHolder[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder[][] source) {
        if (source == null)
            return new TCodeInfoHolder[0][];
        TCodeInfoHolder[][] target = new TCodeInfoHolder[source.length][];
        for (int i = 0; i < source.length; i++)
            target[i] = convert(source[i]);
        return target;
    }


}
