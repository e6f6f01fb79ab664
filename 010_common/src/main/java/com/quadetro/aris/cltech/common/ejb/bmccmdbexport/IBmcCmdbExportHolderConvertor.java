/*
 * Translates holder objects of the export type between the core package and this EJB package, in
 * both directions. Each single-holder overload creates a new holder and fills its value through
 * IBmcCmdbExportConvertor. The array and two-dimensional overloads loop over their input and call
 * the next-lower overload for each element, so every level ends in that single-holder conversion.
 * Core and EJB classes share one simple name, so the overload is chosen only by the declared
 * parameter type.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

public class IBmcCmdbExportHolderConvertor {

// CONVERT FROM CORE TO EJB

    public static IBmcCmdbExportHolder convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder source) {
        // A null holder maps to null, not to an empty holder, so callers must check the result.
        if (source == null)
            return null;

        IBmcCmdbExportHolder target = new IBmcCmdbExportHolder();

        target.value = IBmcCmdbExportConvertor.convert(source.value);

        return target;
    }

    public static IBmcCmdbExportHolder[] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder source[]) {
        // A null array gives a zero-length array, while a null element inside a non-null array
        // stays null in the result.
        if (source == null)
            return new IBmcCmdbExportHolder[0];

        IBmcCmdbExportHolder[] target = new IBmcCmdbExportHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

    public static IBmcCmdbExportHolder[][] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder source[][]) {
        // Rows are converted through the one-dimensional overload, so a null row becomes an empty
        // row: {{a}, null} turns into {{a'}, {}}.
        if (source == null)
            return new IBmcCmdbExportHolder[0][0];

        IBmcCmdbExportHolder[][] target = new IBmcCmdbExportHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }


// CONVERT FROM EJB TO CORE

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder convert(IBmcCmdbExportHolder source) {
        if (source == null)
            return null;

        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder target = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder();

        target.value = IBmcCmdbExportConvertor.convert(source.value);

        return target;
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[] convert(IBmcCmdbExportHolder source[]) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[0];

        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[] target = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[][] convert(IBmcCmdbExportHolder source[][]) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[0][0];

        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[][] target = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

}
