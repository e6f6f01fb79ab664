/*
 * Converts VMTExecutionReturnList_tHolder objects, and their 1D and 2D arrays, between this
 * package and the core.mtexecution package, in both directions. A single holder is rebuilt as a
 * new holder, and its value array is converted by the array overload of
 * VMTExecutionReturnConvertor. The array overloads recurse per element down to single holders.
 * Output arrays always have the input's length, and the holders and outer arrays are new objects.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
* Helper functions to convert this structure
* 
*/
public class VMTExecutionReturnList_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder convert(VMTExecutionReturnList_tHolder o) {
        if (o == null)
            return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder();  
        // o.value is an array, so this reaches the array overload of VMTExecutionReturnConvertor,
        // not the single-object one used by VMTExecutionReturnHolderConvertor.
        r.value = VMTExecutionReturnConvertor.convert(o.value);
        return r; 
    }
    public static VMTExecutionReturnList_tHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder o) {
        if (o == null)
            return null;
        VMTExecutionReturnList_tHolder r = new VMTExecutionReturnList_tHolder();  
        r.value = VMTExecutionReturnConvertor.convert(o.value);
        return r; 
    }
    /**
     * Null input gives an empty array, not null. A null element gives a null entry through the
     * single-holder overload's null check.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[] convert(VMTExecutionReturnList_tHolder[] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[] r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[o.length];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    /**
     * Each row uses the 1D overload, so a null row turns into an empty row: {null, {h}} becomes
     * {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[][] convert(VMTExecutionReturnList_tHolder[][] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[][] r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[o.length][];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    public static VMTExecutionReturnList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[] o) {
        if (o == null)
            return new VMTExecutionReturnList_tHolder[0];
        VMTExecutionReturnList_tHolder[] r = new VMTExecutionReturnList_tHolder[o.length];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    public static VMTExecutionReturnList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[][] o) {
        if (o == null)
            return new VMTExecutionReturnList_tHolder[0][];
        VMTExecutionReturnList_tHolder[][] r = new VMTExecutionReturnList_tHolder[o.length][];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }

}
