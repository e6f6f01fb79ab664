/*
 * Converts VMTInfoHolder objects, and their 1D and 2D arrays, between this package and the
 * core.mtexecution package, in both directions. Each single-holder overload makes a new holder and
 * converts its value with VMTInfoConvertor. Any user-defined VMTInfo convertor registered in
 * ARegistry therefore applies to the wrapped value, while the holder itself is always rebuilt
 * here.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
* Helper functions to convert this structure
* 
*/
public class VMTInfoHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder convert(VMTInfoHolder o) {
        if (o == null)
            return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder();  
        // A holder with a null value yields a new holder with a null value, because
        // VMTInfoConvertor returns null for null.
        r.value = VMTInfoConvertor.convert(o.value);
        return r; 
    }
    public static VMTInfoHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder o) {
        if (o == null)
            return null;
        VMTInfoHolder r = new VMTInfoHolder();  
        r.value = VMTInfoConvertor.convert(o.value);
        return r; 
    }
    /**
     * Null input gives an empty array, and null elements stay null through the single-holder
     * overload's check.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder[] convert(VMTInfoHolder[] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder[] r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder[o.length];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    /**
     * A null row comes back as an empty row through the 1D overload, not as null.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder[][] convert(VMTInfoHolder[][] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder[][] r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder[o.length][];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    public static VMTInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder[] o) {
        if (o == null)
            return new VMTInfoHolder[0];
        VMTInfoHolder[] r = new VMTInfoHolder[o.length];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    public static VMTInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoHolder[][] o) {
        if (o == null)
            return new VMTInfoHolder[0][];
        VMTInfoHolder[][] r = new VMTInfoHolder[o.length][];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }

}
