/*
 * Converts VMTExecutionOptionsHolder between this CORBA package and the core.mtexecution package,
 * in both directions and for single holders, arrays and two-dimensional arrays. Each single
 * conversion makes a new holder and passes the wrapped value through VMTExecutionOptionsConvertor,
 * so a holder whose value is null yields a new holder that also holds null. The array forms follow
 * the same rules as that convertor: a null array becomes an empty one, null elements stay null,
 * and each row of a two-dimensional array goes through the one-dimensional form.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * ADT VMTExecutionOptions.
 */

public class VMTExecutionOptionsHolderConvertor
{
    //=== conversion functions =================================================

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder convert(VMTExecutionOptionsHolder value)
    {
        // A null holder maps to null; a non-null holder produces a new holder even when its own
        // value is null.
        if (value == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder();

        // The wrapped struct is converted into a new struct, so the two holders do not share it.
        result.value = VMTExecutionOptionsConvertor.convert(value.value);

        return result;
    }

    /**
     * Reverse direction with the same null handling: null gives null, anything else a new holder.
     */
    public static VMTExecutionOptionsHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder value)
    {
        if (value == null)
        {
            return null;
        }

        VMTExecutionOptionsHolder result = new VMTExecutionOptionsHolder();

        result.value = VMTExecutionOptionsConvertor.convert(value.value);

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[] convert(VMTExecutionOptionsHolder value[])
    {
        if (value == null)
        {
            // A null array becomes an empty array, so callers can loop over the result without a
            // null check.
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[0];
        }

        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder result[] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[value.length];

        for (int index = 0; index < value.length; index++)
        {
            result[index] = convert(value[index]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[][] convert(VMTExecutionOptionsHolder value[][])
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder result[][] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder[value.length][];

        for (int index = 0; index < value.length; index++)
        {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row rather than null.
            result[index] = convert(value[index]);
        }

        return result;
    }

    public static VMTExecutionOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder value[])
    {
        if (value == null)
        {
            return new VMTExecutionOptionsHolder[0];
        }

        VMTExecutionOptionsHolder result[] = new VMTExecutionOptionsHolder[value.length];

        for (int index = 0; index < value.length; index++)
        {
            result[index] = convert(value[index]);
        }

        return result;
    }

    public static VMTExecutionOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsHolder value[][])
    {
        if (value == null)
        {
            return new VMTExecutionOptionsHolder[0][];
        }

        VMTExecutionOptionsHolder result[][] = new VMTExecutionOptionsHolder[value.length][];

        for (int index = 0; index < value.length; index++)
        {
            result[index] = convert(value[index]);
        }

        return result;
    }

}
