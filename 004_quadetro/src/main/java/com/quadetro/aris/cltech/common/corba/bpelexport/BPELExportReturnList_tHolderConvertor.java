/*
 * Converts BPELExportReturnList_tHolder objects between the CORBA holder and the core holder of
 * the same name, in both directions. A single conversion makes a new holder and converts its array
 * value through the array overload of BPELExportReturnConvertor, which converts each struct in
 * turn. The array and two-dimensional overloads repeat this per element and per row.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 *
 * Helper class to convert CORBA objects from IDL interface to Core objects
 * and vice versa
 * 
 */
public class BPELExportReturnList_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder convert(BPELExportReturnList_tHolder src) {
        if (src == null) 
            return null;

        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder dest = 
            new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder();
		// A null value array becomes an empty array here, not null, because the array overload of
		// BPELExportReturnConvertor never returns null.
		dest.value = BPELExportReturnConvertor.convert(src.value);
        return dest;
    }

    public static BPELExportReturnList_tHolder convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder src) {
        if (src == null) 
            return null;

        BPELExportReturnList_tHolder dest = new BPELExportReturnList_tHolder();
		// The struct array is rebuilt element by element, so the two holders share no
		// BPELExportReturn instances, though each struct's zip bytes are still shared.
		dest.value = BPELExportReturnConvertor.convert(src.value);
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[] convert(BPELExportReturnList_tHolder[] srcArr) {
        // A null input array gives an empty array, and null holders inside it map to null.
        if (srcArr == null) 
            return new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[0];

        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[] destArr =
            new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[srcArr.length];

        for (int i = 0; i < srcArr.length; i++) 
            destArr[i] = convert(srcArr[i]);

        return destArr;
    }

    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[][] convert(BPELExportReturnList_tHolder[][] srcArr) {
        // Each row passes through the one-dimensional overload, so {null} becomes {{}}, a single
        // empty row.
        if (srcArr == null) 
            return new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[0][];

        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[][] destArr =
            new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[srcArr.length][];

        for (int i = 0; i < srcArr.length; i++) 
            destArr[i] = convert(srcArr[i]);

        return destArr;
    }

    public static BPELExportReturnList_tHolder[] convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[] srcArr) {
        if (srcArr == null) 
            return new BPELExportReturnList_tHolder[0];

        BPELExportReturnList_tHolder[] destArr =
            new BPELExportReturnList_tHolder[srcArr.length];

        for (int i = 0; i < srcArr.length; i++) 
            destArr[i] = convert(srcArr[i]);

        return destArr;
    }

    public static BPELExportReturnList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[][] srcArr) {
        // This mirrors the two-dimensional case in the core-to-CORBA direction: the row count
        // equals srcArr.length and no row is null.
        if (srcArr == null) 
            return new BPELExportReturnList_tHolder[0][];

        BPELExportReturnList_tHolder[][] destArr =
            new BPELExportReturnList_tHolder[srcArr.length][];

        for (int i = 0; i < srcArr.length; i++) 
            destArr[i] = convert(srcArr[i]);

        return destArr;
    }
}
