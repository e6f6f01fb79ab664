/*
 * Converts VMTInfoList_tHolder objects, and their 1D and 2D arrays, between this package and the
 * core.mtexecution package, in both directions. A single holder is rebuilt with its VMTInfo array
 * converted by the array overload of VMTInfoConvertor. That overload runs each element through the
 * registry-aware single-object conversion. The array overloads here recurse down to single
 * holders.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
* Helper functions to convert this structure
* 
*/
public class VMTInfoList_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder convert(VMTInfoList_tHolder o) {
        if (o == null)
            return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder();  
        // A null value array becomes an empty array here, not null, because the array overload of
        // VMTInfoConvertor returns new VMTInfo[0] for null.
        r.value = VMTInfoConvertor.convert(o.value);
        return r; 
    }
    public static VMTInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder o) {
        if (o == null)
            return null;
        VMTInfoList_tHolder r = new VMTInfoList_tHolder();  
        r.value = VMTInfoConvertor.convert(o.value);
        return r; 
    }
    /**
     * Null input gives an empty array, and null elements map to null entries.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[] convert(VMTInfoList_tHolder[] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[] r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[o.length];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    /**
     * Rows use the 1D overload, so a null row becomes a zero-length row: {null} converts to {{}}.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[][] convert(VMTInfoList_tHolder[][] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[][] r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[o.length][];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    public static VMTInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[] o) {
        if (o == null)
            return new VMTInfoList_tHolder[0];
        VMTInfoList_tHolder[] r = new VMTInfoList_tHolder[o.length];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    public static VMTInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[][] o) {
        if (o == null)
            return new VMTInfoList_tHolder[0][];
        VMTInfoList_tHolder[][] r = new VMTInfoList_tHolder[o.length][];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }

}
