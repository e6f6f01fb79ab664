package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * Utility for converting {@code VMTUserPropertyHolder} instances
 * between the CORBA package and the core package <i>mtexecution</i>.
 * <br/>The held {@code VMTUserProperty} struct is converted by
 * {@code VMTUserPropertyConvertor}. One- and two-dimensional arrays
 * of holders are converted element by element.
 */
public class VMTUserPropertyHolderConvertor
{

    /**
     * Convert an array of core holders to an array of CORBA holders.
     *
     * @param holder
     *         - core holders for conversion
     * @return
     *         converted CORBA holders, empty if holder is null
     */
    public static VMTUserPropertyHolder[] convert(
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder[] holder)
    {
        // Null input yields an empty array, never null; a single null holder, in contrast, yields
        // null.
        if (holder == null)
            return new VMTUserPropertyHolder[0];
        VMTUserPropertyHolder[] newHolders =
                new VMTUserPropertyHolder[holder.length];
        for (int index = 0; index < holder.length; ++index)
        {
            // Null elements stay null, because the single-holder overload returns null for them.
            newHolders[index] = convert(holder[index]);
        }
        return newHolders;
    }

    /**
     * Convert a two-dimensional array of core holders to a
     * two-dimensional array of CORBA holders.
     *
     * @param holders
     *         - core holders for conversion
     * @return
     *         converted CORBA holders, empty if holders is null
     */
    public static VMTUserPropertyHolder[][] convert(
            com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder[][] holders)
    {
        if (holders == null)
            return new VMTUserPropertyHolder[0][];
        VMTUserPropertyHolder[][] newHolder =
                new VMTUserPropertyHolder[holders.length][];
        for (int index = 0; index < holders.length; ++index)
        {
            // Null rows become empty rows: {{h}, null} becomes {{h'}, {}}.
            newHolder[index] = convert(holders[index]);
        }
        return newHolder;
    }

    /**
     * Convert a two-dimensional array of CORBA holders to a
     * two-dimensional array of core holders.
     *
     * @param holders
     *         - CORBA holders for conversion
     * @return
     *         converted core holders, empty if holders is null
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder[][] convert(
            VMTUserPropertyHolder[][] holders)
    {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder[][]
                newHolder =
                new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder[holders.length][];
        for (int index = 0; index < holders.length; ++index)
        {
            // Null rows become empty rows, as in the core-to-CORBA direction.
            newHolder[index] = convert(holders[index]);
        }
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
    public static VMTUserPropertyHolder convert(
            com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder holder)
    {
        if (holder == null)
            return null;
        VMTUserPropertyHolder newHolder = new VMTUserPropertyHolder();
        // A holder with a null value gives a new holder with a null value, since the struct
        // convertor maps null to null.
        newHolder.value = VMTUserPropertyConvertor.convert(holder.value);
        return newHolder;
    }

    /**
     * Convert an array of CORBA holders to an array of core holders.
     *
     * @param holder
     *         - CORBA holders for conversion
     * @return
     *         converted core holders, empty if holder is null
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder[] convert(
            VMTUserPropertyHolder[] holder)
    {
        if (holder == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder[] newHolders =
                new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder[holder.length];
        for (int index = 0; index < holder.length; ++index)
        {
            // Null elements stay null.
            newHolders[index] = convert(holder[index]);
        }
        return newHolders;
    }

    /**
     * Create new core holder initialized with the converted value of
     * the provided CORBA holder.
     *
     * @param holder
     *         - CORBA holder, may be null
     * @return
     *         new core holder, or null if holder is null
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder convert(
            VMTUserPropertyHolder holder)
    {
        if (holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder
                newHolder =
                new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyHolder();
        // A null value stays null, unlike the list holders, where a null value becomes an empty
        // array.
        newHolder.value = VMTUserPropertyConvertor.convert(holder.value);
        return newHolder;
    }

}
