/*
 * Converts option holders between this package's holder type and the core mtexecution holder of
 * the same name, in both directions. Each single-object overload builds a new holder and passes
 * its value to VMTExecutionOptionsConvertor. The array overloads call the single overloads once
 * per element. The two-dimensional overloads call the one-dimensional overloads once per row. A
 * null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTExecutionOptionsHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder convert(VMTExecutionOptionsHolder p)
    {
        if(p == null)
            return null;
        // The result is always a fresh holder; whether the value itself is shared depends on what
        // VMTExecutionOptionsConvertor returns.
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder ret = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder();
        ret.value = VMTExecutionOptionsConvertor.convert(p.value);
        return ret;
    }

    public static VMTExecutionOptionsHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder q)
    {
        if(q == null)
            return null;
        VMTExecutionOptionsHolder ret = new VMTExecutionOptionsHolder();
        ret.value = VMTExecutionOptionsConvertor.convert(q.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[] convert(VMTExecutionOptionsHolder p[])
    {
        if(p == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder ret[] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[p.length];
        // Null elements stay null at the same index because the single overload returns null for
        // them, so the output length always equals the input length.
        for(int i = 0; i < p.length; i++)
            ret[i] = convert(p[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[][] convert(VMTExecutionOptionsHolder p[][])
    {
        if(p == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder ret[][] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[p.length][];
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row: input {{h}, null} yields {{h'}, {}}, still of length 2.
        for(int i = 0; i < p.length; i++)
            ret[i] = convert(p[i]);

        return ret;
    }

    public static VMTExecutionOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder q[])
    {
        if(q == null)
            return new VMTExecutionOptionsHolder[0];
        VMTExecutionOptionsHolder ret[] = new VMTExecutionOptionsHolder[q.length];
        for(int i = 0; i < q.length; i++)
            ret[i] = convert(q[i]);

        return ret;
    }

    public static VMTExecutionOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder q[][])
    {
        if(q == null)
            return new VMTExecutionOptionsHolder[0][];
        VMTExecutionOptionsHolder ret[][] = new VMTExecutionOptionsHolder[q.length][];
        for(int i = 0; i < q.length; i++)
            ret[i] = convert(q[i]);

        return ret;
    }
}
