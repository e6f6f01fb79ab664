/*
 * Converts VMTExecutionReturnHolder objects, and one- and two-dimensional arrays of them, between
 * this package and the core.mtexecution package, in both directions. Each single-holder overload
 * builds a new holder and passes the wrapped value to VMTExecutionReturnConvertor. The array
 * overloads call the next lower overload for each element, so a 2D array is converted row by row
 * down to single holders.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
* Helper functions to convert this structure
*/
public class VMTExecutionReturnHolderConvertor {

    /**
     * A null holder maps to null, but the array overloads map null to an empty array, so callers
     * must handle both kinds of result.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder convert(VMTExecutionReturnHolder o) {
        if (o == null)
            return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder();  
        r.value = VMTExecutionReturnConvertor.convert(o.value);
        return r; 
    }
    public static VMTExecutionReturnHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder o) {
        if (o == null)
            return null;
        VMTExecutionReturnHolder r = new VMTExecutionReturnHolder();  
        r.value = VMTExecutionReturnConvertor.convert(o.value);
        return r; 
    }
    /**
     * Java picks the single-holder overload for convert(o[i]) from the static type. A null element
     * stays null in the result, and the output length always matches the input.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[] convert(VMTExecutionReturnHolder[] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[] r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[o.length];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    /**
     * Rows go through the 1D overload, so a null row becomes a zero-length row rather than null:
     * {{h}, null} converts to {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[][] convert(VMTExecutionReturnHolder[][] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[][] r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[o.length][];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    public static VMTExecutionReturnHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[] o) {
        if (o == null)
            return new VMTExecutionReturnHolder[0];
        VMTExecutionReturnHolder[] r = new VMTExecutionReturnHolder[o.length];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    public static VMTExecutionReturnHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[][] o) {
        if (o == null)
            return new VMTExecutionReturnHolder[0][];
        VMTExecutionReturnHolder[][] r = new VMTExecutionReturnHolder[o.length][];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }

}
