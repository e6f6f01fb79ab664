/*
 * Converts Holder objects for export results between the CORBA package and the core package, in
 * both directions and over one- and two-dimensional arrays. Each single conversion builds a fresh
 * holder of the target type and fills its value through IBmcCmdbExportResultConvertor, so the
 * rules for wrapping and unwrapping references live there. The array overloads loop over the
 * single-element ones.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

public class IBmcCmdbExportResultHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder convert(
            IBmcCmdbExportResultHolder o) {
        // A null holder maps to null, while a holder whose value is null gives a new holder with a
        // null value, because the result convertor passes null through.
        if (o == null)
            return null;
        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder c = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder();
        c.value = IBmcCmdbExportResultConvertor.convert(o.value);
        return c;
    }

    public static IBmcCmdbExportResultHolder convert(
            com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder o) {
        if (o == null)
            return null;
        // The source holder is not reused, so later writes to the returned holder's value do not
        // reach o.value.
        IBmcCmdbExportResultHolder c = new IBmcCmdbExportResultHolder();
        c.value = IBmcCmdbExportResultConvertor.convert(o.value);
        return c;
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[] convert(
            IBmcCmdbExportResultHolder[] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[0];
        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder nO[] = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[o.length];
        for (int i = 0; i < o.length; i++)
            nO[i] = convert(o[i]);

        return nO;
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[][] convert(
            IBmcCmdbExportResultHolder[][] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[0][];
        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder nO[][] = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[o.length][];
        // A null array gives an empty array, and in the nested form a null row becomes an empty
        // row: {null, {h}} gives {{}, {convert(h)}}.
        for (int i = 0; i < o.length; i++)
            nO[i] = convert(o[i]);

        return nO;
    }

    public static IBmcCmdbExportResultHolder[] convert(
            com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[] o) {
        if (o == null)
            return new IBmcCmdbExportResultHolder[0];
        IBmcCmdbExportResultHolder nO[] = new IBmcCmdbExportResultHolder[o.length];
        for (int i = 0; i < o.length; i++)
            nO[i] = convert(o[i]);

        return nO;
    }

    public static IBmcCmdbExportResultHolder[][] convert(
            com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultHolder[][] o) {
        if (o == null)
            return new IBmcCmdbExportResultHolder[0][];
        IBmcCmdbExportResultHolder nO[][] = new IBmcCmdbExportResultHolder[o.length][];
        for (int i = 0; i < o.length; i++)
            nO[i] = convert(o[i]);

        return nO;
    }
}
