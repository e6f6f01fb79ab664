/*
 * Copies list holders between the core package and this CORBA package in both directions, for
 * single holders and for one- and two-dimensional arrays of them. A single conversion builds a new
 * holder and hands the whole value array to VMTSemCheckModelInfoConvertor, whose array overload is
 * chosen by the field's static type. Each array overload reuses the overload one level lower for
 * every element.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTSemCheckModelInfoList_tHolderConvertor
{
    public static VMTSemCheckModelInfoList_tHolder convert(
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder from)
    {
        // A null holder gives null; a holder whose value is null still yields a new holder, and
        // the value is left to the element convertor.
        if (from == null)
            return null;

        VMTSemCheckModelInfoList_tHolder to = new VMTSemCheckModelInfoList_tHolder();
        to.value =
            VMTSemCheckModelInfoConvertor.convert(from.value);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder convert(
            VMTSemCheckModelInfoList_tHolder from)
    {
        if (from == null)
            return null;

        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder();
        to.value =
            VMTSemCheckModelInfoConvertor.convert(from.value);
        return to;
    }

    public static VMTSemCheckModelInfoList_tHolder[] convert(
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[] from)
    {
        // A null array yields an empty array, so callers can loop over the result without a null
        // check.
        if (from == null)
            return new VMTSemCheckModelInfoList_tHolder[0];

        VMTSemCheckModelInfoList_tHolder[] to = new VMTSemCheckModelInfoList_tHolder[from.length];
        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }

    public static VMTSemCheckModelInfoList_tHolder[][] convert(
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[][] from)
    {
        if (from == null)
            return new VMTSemCheckModelInfoList_tHolder[0][];

        // Rows are built by the one-dimensional overload, so a null row becomes an empty array
        // while a null holder inside a row stays null.
        VMTSemCheckModelInfoList_tHolder[][] to = new VMTSemCheckModelInfoList_tHolder[from.length][];
        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[] convert(
            VMTSemCheckModelInfoList_tHolder[] from)
    {
        if (from == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[0];

        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[from.length];
        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[][] convert(
            VMTSemCheckModelInfoList_tHolder[][] from)
    {
        // This direction follows the same null rule: the outer array comes back empty, never null.
        if (from == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[0][];

        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[][] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[from.length][];
        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }
}
