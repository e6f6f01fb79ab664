/*
 * Maps holders between the corba and core mtexecution packages in both directions. Each direction
 * has overloads for one holder, an array and a two-dimensional array. The array forms call the
 * single-holder form per element, which hands the held array to VMTRuleSetInfoConvertor.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * Utility for converting {@code VMTRuleSetInfoList_tHolder} instances
 * between the CORBA package and the core package <i>mtexecution</i>.
 * <br/>The held array of {@code VMTRuleSetInfo} structs is converted
 * by {@code VMTRuleSetInfoConvertor}. One- and two-dimensional arrays
 * of holders are converted element by element.
 */
public class VMTRuleSetInfoList_tHolderConvertor
{
    /**
     * Converts a CORBA holder to a new core holder without changing the input holder; the result's
     * value is whatever VMTRuleSetInfoConvertor returns for the held array.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder convert(
            VMTRuleSetInfoList_tHolder holder)
    {
        // A null holder yields null here, unlike the array overloads, which yield an empty array
        // for null input.
        if (holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder
                newHolder =
                new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder();
        newHolder.value = VMTRuleSetInfoConvertor.convert(holder.value);
        return newHolder;
    }

    /**
     * Create new CORBA holder initialized with the converted value of
     * the provided core holder.
     *
     * @param holder
     *         - core holder, may be null
     * @return
     *         new CORBA holder, or null if holder is null
     */
    public static VMTRuleSetInfoList_tHolder convert(
            com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder holder)
    {
        if (holder == null)
            return null;
        VMTRuleSetInfoList_tHolder newHolder = new VMTRuleSetInfoList_tHolder();
        newHolder.value = VMTRuleSetInfoConvertor.convert(holder.value);
        return newHolder;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[] convert(
            VMTRuleSetInfoList_tHolder[] holder)
    {
        // Null input gives a zero-length array rather than null, so callers can iterate without a
        // check. A null element inside the array still becomes a null element, because the
        // single-holder overload returns null for it.
        if (holder == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[] newHolders =
                new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[holder.length];
        for (int index = 0; index < holder.length; ++index)
        {
            newHolders[index] = convert(holder[index]);
        }
        return newHolders;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row: for
     * input {null, {h}} the result is {{}, {converted h}}.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[][] convert(
            VMTRuleSetInfoList_tHolder[][] holders)
    {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[][]
                newHolder =
                new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[holders.length][];
        for (int index = 0; index < holders.length; ++index)
        {
            newHolder[index] = convert(holders[index]);
        }
        return newHolder;
    }

    public static VMTRuleSetInfoList_tHolder[] convert(
            com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[] holder)
    {
        if (holder == null)
            return new VMTRuleSetInfoList_tHolder[0];
        VMTRuleSetInfoList_tHolder[] newHolders =
                new VMTRuleSetInfoList_tHolder[holder.length];
        for (int index = 0; index < holder.length; ++index)
        {
            newHolders[index] = convert(holder[index]);
        }
        return newHolders;
    }

    public static VMTRuleSetInfoList_tHolder[][] convert(
            com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[][] holders)
    {
        // Same null rule as the opposite direction: null becomes a zero-length outer array.
        if (holders == null)
            return new VMTRuleSetInfoList_tHolder[0][];
        VMTRuleSetInfoList_tHolder[][] newHolder =
                new VMTRuleSetInfoList_tHolder[holders.length][];
        for (int index = 0; index < holders.length; ++index)
        {
            newHolder[index] = convert(holders[index]);
        }
        return newHolder;
    }

}
