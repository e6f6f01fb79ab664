/*
 * Converts VMTExecutionReturnExtHolder wrappers between this package and the core mtexecution
 * package, in both directions. A single conversion creates a new holder and passes the wrapped
 * value through VMTExecutionReturnExtConvertor. Any user-defined convertor registered for the
 * extended result therefore applies to the value, not to the holder. Array overloads convert each
 * element, and two-dimensional overloads convert each row with the array overload.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTExecutionReturnExtHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder convert(VMTExecutionReturnExtHolder p)
    {
        if(p == null)
            return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder ret = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder();
        // A holder whose value is null yields a new holder with a null value, because the value
        // convertor returns null for null input.
        ret.value = VMTExecutionReturnExtConvertor.convert(p.value);
        return ret;
    }

    public static VMTExecutionReturnExtHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder q)
    {
        // Behaves the same as the opposite direction despite the if-else form: null in gives null
        // out.
        if(q == null)
        {
            return null;
        } else
        {
            VMTExecutionReturnExtHolder ret = new VMTExecutionReturnExtHolder();
            ret.value = VMTExecutionReturnExtConvertor.convert(q.value);
            return ret;
        }
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[] convert(VMTExecutionReturnExtHolder p[])
    {
        if(p == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[0];
        // The result array has the same length as the input, and null entries map to null.
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder ret[] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[p.length];
        for(int i = 0; i < p.length; i++)
            ret[i] = convert(p[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[][] convert(VMTExecutionReturnExtHolder p[][])
    {
        if(p == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder ret[][] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[p.length][];
        // Null rows come back as zero-length rows, so {null} converts to {{}} and never to {null}.
        for(int i = 0; i < p.length; i++)
            ret[i] = convert(p[i]);

        return ret;
    }

    public static VMTExecutionReturnExtHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder q[])
    {
        if(q == null)
            return new VMTExecutionReturnExtHolder[0];
        VMTExecutionReturnExtHolder ret[] = new VMTExecutionReturnExtHolder[q.length];
        for(int i = 0; i < q.length; i++)
            ret[i] = convert(q[i]);

        return ret;
    }

    public static VMTExecutionReturnExtHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder q[][])
    {
        if(q == null)
            return new VMTExecutionReturnExtHolder[0][];
        VMTExecutionReturnExtHolder ret[][] = new VMTExecutionReturnExtHolder[q.length][];
        for(int i = 0; i < q.length; i++)
            ret[i] = convert(q[i]);

        return ret;
    }
}
