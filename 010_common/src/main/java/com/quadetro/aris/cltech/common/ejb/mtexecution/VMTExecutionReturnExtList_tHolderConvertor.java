/*
 * Converts list holders, each wrapping an array of extended execution results, between this
 * package and the core mtexecution package in both directions. A single conversion builds a new
 * holder and converts its array through the array overload of VMTExecutionReturnExtConvertor,
 * which handles each element, including any registry lookup. The array and two-dimensional
 * overloads of this class loop over holders and rows of holders.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTExecutionReturnExtList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder convert(VMTExecutionReturnExtList_tHolder p)
    {
        if(p == null)
            return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder ret = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder();
        // Because the array overload is used, a null value does not stay null: a holder whose
        // value is null converts to one whose value has length 0, while a value {null, r} converts
        // to {null, r'}.
        ret.value = VMTExecutionReturnExtConvertor.convert(p.value);
        return ret;
    }

    public static VMTExecutionReturnExtList_tHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder q)
    {
        if(q == null)
            return null;
        VMTExecutionReturnExtList_tHolder ret = new VMTExecutionReturnExtList_tHolder();
        ret.value = VMTExecutionReturnExtConvertor.convert(q.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[] convert(VMTExecutionReturnExtList_tHolder p[])
    {
        if(p == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder ret[] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[p.length];
        for(int i = 0; i < p.length; i++)
            ret[i] = convert(p[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[][] convert(VMTExecutionReturnExtList_tHolder p[][])
    {
        if(p == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder ret[][] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[p.length][];
        // A null row of holders becomes an empty row, because the one-dimensional overload turns
        // null into a zero-length array.
        for(int i = 0; i < p.length; i++)
            ret[i] = convert(p[i]);

        return ret;
    }

    public static VMTExecutionReturnExtList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder q[])
    {
        if(q == null)
            return new VMTExecutionReturnExtList_tHolder[0];
        VMTExecutionReturnExtList_tHolder ret[] = new VMTExecutionReturnExtList_tHolder[q.length];
        // Each element is converted on its own; a null holder stays null at its index, and the
        // output length equals the input length.
        for(int i = 0; i < q.length; i++)
            ret[i] = convert(q[i]);

        return ret;
    }

    public static VMTExecutionReturnExtList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder q[][])
    {
        if(q == null)
            return new VMTExecutionReturnExtList_tHolder[0][];
        VMTExecutionReturnExtList_tHolder ret[][] = new VMTExecutionReturnExtList_tHolder[q.length][];
        for(int i = 0; i < q.length; i++)
            ret[i] = convert(q[i]);

        return ret;
    }
}
