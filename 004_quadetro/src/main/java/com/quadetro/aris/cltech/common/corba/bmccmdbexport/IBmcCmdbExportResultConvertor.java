/*
 * Maps export-result references between the CORBA-side type IBmcCmdbExportResult and the core-side
 * IBmcCmdbExportResultBI, either one at a time or over one- and two-dimensional arrays. In the
 * CORBA-to-core direction the reference is wrapped in a new IBmcCmdbExportResultAdapter. In the
 * core-to-CORBA direction the argument is cast to AAdapter and its _getStub result is returned.
 * The array overloads call the single-element overloads, so null handling for elements lives in
 * one place.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBmcCmdbExportResultConvertor {

    public static IBmcCmdbExportResultBI convert(IBmcCmdbExportResult core) {
        if (core == null)
            return null;
        return new IBmcCmdbExportResultAdapter(core);
    }

    public static IBmcCmdbExportResult convert(IBmcCmdbExportResultBI bi) {
        if (bi == null)
            return null;
        // A null element stays null, but a non-null argument that is not an AAdapter fails here
        // with ClassCastException.
        return (IBmcCmdbExportResult) ((AAdapter) bi)._getStub();
    }

    public static IBmcCmdbExportResult[] convert(IBmcCmdbExportResultBI bis[]) {
        if (bis == null)
            return new IBmcCmdbExportResult[0];
        IBmcCmdbExportResult nA[] = new IBmcCmdbExportResult[bis.length];
        for (int i = 0; i < bis.length; i++)
            nA[i] = convert(bis[i]);

        return nA;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{a},
     * null} gives {{convert(a)}, {}}.
     */
    public static IBmcCmdbExportResult[][] convert(IBmcCmdbExportResultBI bis[][]) {
        if (bis == null)
            return new IBmcCmdbExportResult[0][];
        IBmcCmdbExportResult nA[][] = new IBmcCmdbExportResult[bis.length][];
        for (int i = 0; i < bis.length; i++)
            nA[i] = convert(bis[i]);

        return nA;
    }

    public static IBmcCmdbExportResultBI[] convert(IBmcCmdbExportResult o[]) {
        if (o == null)
            return new IBmcCmdbExportResultBI[0];
        IBmcCmdbExportResultBI nA[] = new IBmcCmdbExportResultBI[o.length];
        for (int i = 0; i < o.length; i++)
            nA[i] = convert(o[i]);

        return nA;
    }

    public static IBmcCmdbExportResultBI[][] convert(IBmcCmdbExportResult o[][]) {
        if (o == null)
            return new IBmcCmdbExportResultBI[0][];
        IBmcCmdbExportResultBI nO[][] = new IBmcCmdbExportResultBI[o.length][];
        for (int i = 0; i < o.length; i++)
            nO[i] = convert(o[i]);

        return nO;
    }
}
