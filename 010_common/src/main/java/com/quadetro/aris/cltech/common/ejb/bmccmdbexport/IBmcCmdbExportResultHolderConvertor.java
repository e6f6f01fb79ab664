/*
 * Moves result holders between the core package and this EJB package, in both directions. The
 * single-holder overloads build a new holder and pass its value to IBmcCmdbExportResultConvertor.
 * That convertor first asks ARegistry for a user-defined convertor, and otherwise wraps a
 * StubHolder in an adapter or unwraps an adapter back into a StubHolder. The array and
 * two-dimensional overloads delegate element by element to the next-lower overload.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

public class IBmcCmdbExportResultHolderConvertor {

// CONVERT FROM CORE TO EJB

    public static IBmcCmdbExportResultHolder convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder source) {
        // A null holder yields null. A holder whose value is null yields a new holder with a null
        // value, because the result convertor returns null for null.
        if (source == null)
            return null;

        IBmcCmdbExportResultHolder target = new IBmcCmdbExportResultHolder();

        target.value = IBmcCmdbExportResultConvertor.convert(source.value);

        return target;
    }

    public static IBmcCmdbExportResultHolder[] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder source[]) {
        // A null array becomes a zero-length array, and null elements stay null.
        if (source == null)
            return new IBmcCmdbExportResultHolder[0];

        IBmcCmdbExportResultHolder[] target = new IBmcCmdbExportResultHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

    public static IBmcCmdbExportResultHolder[][] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder source[][]) {
        // Each row goes through the one-dimensional overload, so a null row turns into an empty
        // row rather than null.
        if (source == null)
            return new IBmcCmdbExportResultHolder[0][0];

        IBmcCmdbExportResultHolder[][] target = new IBmcCmdbExportResultHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }


// CONVERT FROM EJB TO CORE

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder convert(IBmcCmdbExportResultHolder source) {
        if (source == null)
            return null;

        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder target = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder();

        // Unless a user-defined convertor is registered, the StubHolder's key and stub are wrapped
        // in a new IBmcCmdbExportResultAdapter.
        target.value = IBmcCmdbExportResultConvertor.convert(source.value);

        return target;
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[] convert(IBmcCmdbExportResultHolder source[]) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[0];

        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[] target = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[][] convert(IBmcCmdbExportResultHolder source[][]) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[0][0];

        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[][] target = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

}
