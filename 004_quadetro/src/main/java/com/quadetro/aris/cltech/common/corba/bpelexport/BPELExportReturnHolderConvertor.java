/*
 * Converts BPELExportReturnHolder objects between the CORBA holder and the core holder of the same
 * name, in both directions. Each single conversion builds a new holder and converts only its value
 * through BPELExportReturnConvertor, so the struct inside is converted rather than shared. Array
 * overloads apply the single conversion to each element, and two-dimensional overloads apply the
 * array conversion to each row.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 *
 * Helper class to convert CORBA objects from IDL interface to Core objects
 * and vice versa
 * 
 */
public class BPELExportReturnHolderConvertor {

    /**
     * A null holder gives null, but a holder with a null value gives a new holder whose value is
     * also null.
     */
    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder convert(BPELExportReturnHolder src) {
        if (src == null) 
            return null;

        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder dest = 
            new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder();
		dest.value = BPELExportReturnConvertor.convert(src.value);
        return dest;
    }

    public static BPELExportReturnHolder convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder src) {
        if (src == null) 
            return null;

        BPELExportReturnHolder dest = new BPELExportReturnHolder();
		dest.value = BPELExportReturnConvertor.convert(src.value);
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder[] convert(BPELExportReturnHolder[] srcArr) {
        // A null array gives an empty array rather than null, and null elements remain null in the
        // result.
        if (srcArr == null) 
            return new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder[0];

        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder[] destArr =
            new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder[srcArr.length];

        for (int i = 0; i < srcArr.length; i++) 
            destArr[i] = convert(srcArr[i]);

        return destArr;
    }

    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder[][] convert(BPELExportReturnHolder[][] srcArr) {
        // Rows are converted by the one-dimensional overload, so a null row comes out as an empty
        // array of length zero.
        if (srcArr == null) 
            return new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder[0][];

        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder[][] destArr =
            new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder[srcArr.length][];

        for (int i = 0; i < srcArr.length; i++) 
            destArr[i] = convert(srcArr[i]);

        return destArr;
    }

    public static BPELExportReturnHolder[] convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder[] srcArr) {
        if (srcArr == null) 
            return new BPELExportReturnHolder[0];

        BPELExportReturnHolder[] destArr =
            new BPELExportReturnHolder[srcArr.length];

        for (int i = 0; i < srcArr.length; i++) 
            destArr[i] = convert(srcArr[i]);

        return destArr;
    }

    public static BPELExportReturnHolder[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnHolder[][] srcArr) {
        // The same rule holds in the core-to-CORBA direction: the result has srcArr.length rows,
        // none of them null.
        if (srcArr == null) 
            return new BPELExportReturnHolder[0][];

        BPELExportReturnHolder[][] destArr =
            new BPELExportReturnHolder[srcArr.length][];

        for (int i = 0; i < srcArr.length; i++) 
            destArr[i] = convert(srcArr[i]);

        return destArr;
    }
}
