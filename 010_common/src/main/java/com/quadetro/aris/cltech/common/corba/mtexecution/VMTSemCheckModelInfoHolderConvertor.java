/*
 * Copies VMTSemCheckModelInfo holders between the core package and this CORBA package in both
 * directions, for single holders and for one- and two-dimensional arrays of them. Each single
 * conversion makes a new holder and converts its value through VMTSemCheckModelInfoConvertor. Each
 * array overload calls the overload one level lower for every element, so a two-dimensional array
 * is converted element by element down to the single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTSemCheckModelInfoHolderConvertor
{
    public static VMTSemCheckModelInfoHolder convert(
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder from)
    {
        // A null holder maps to null rather than to an empty holder, so callers must still check
        // the result.
        if (from == null)
            return null;

        VMTSemCheckModelInfoHolder to = new VMTSemCheckModelInfoHolder();
        to.value =
            VMTSemCheckModelInfoConvertor.convert(from.value);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder convert(
            VMTSemCheckModelInfoHolder from)
    {
        if (from == null)
            return null;

        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder();
        to.value =
            VMTSemCheckModelInfoConvertor.convert(from.value);
        return to;
    }

    public static VMTSemCheckModelInfoHolder[] convert(
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[] from)
    {
        // A null array becomes an empty array, not null, unlike the single-holder case.
        if (from == null)
            return new VMTSemCheckModelInfoHolder[0];

        VMTSemCheckModelInfoHolder[] to = new VMTSemCheckModelInfoHolder[from.length];
        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }

    public static VMTSemCheckModelInfoHolder[][] convert(
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[][] from)
    {
        if (from == null)
            return new VMTSemCheckModelInfoHolder[0][];

        // Only the outer dimension is allocated here; each row comes from the one-dimensional
        // overload, so a null row turns into an empty array, and {null, [h]} becomes {[], [h']}.
        VMTSemCheckModelInfoHolder[][] to = new VMTSemCheckModelInfoHolder[from.length][];
        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[] convert(
            VMTSemCheckModelInfoHolder[] from)
    {
        if (from == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[0];

        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[from.length];
        // Null elements stay null in the result, because the single-holder overload returns null
        // for them.
        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[][] convert(
            VMTSemCheckModelInfoHolder[][] from)
    {
        if (from == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[0][];

        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[][] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[from.length][];
        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }
}
