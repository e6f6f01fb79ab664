package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * Utility for converting {@code VMTUserPropertyListHolder} instances
 * between the CORBA package and the core package <i>mtexecution</i>.
 * <br/>The held array of {@code VMTUserProperty} structs is converted
 * by {@code VMTUserPropertyConvertor}. One- and two-dimensional arrays
 * of holders are converted element by element.
 */
public class VMTUserPropertyListHolderConvertor
{

    /**
     * Convert an array of core holders to an array of CORBA holders.
     *
     * @param holders
     *         - core holders for conversion
     * @return
     *         converted CORBA holders, empty if holders is null
     */
    public static VMTUserPropertyListHolder[] convert(
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder[] holders)
    {
        // Null input yields an empty array, never null; null elements stay null through the
        // single-holder overload.
        if (holders == null)
            return new VMTUserPropertyListHolder[0];
        VMTUserPropertyListHolder[] newHolders =
                new VMTUserPropertyListHolder[holders.length];
        for (int index = 0; index < holders.length; ++index)
        {
            newHolders[index] = convert(holders[index]);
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
    public static VMTUserPropertyListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder[][] holders)
    {
        if (holders == null)
            return new VMTUserPropertyListHolder[0][];
        VMTUserPropertyListHolder[][] newHolder =
                new VMTUserPropertyListHolder[holders.length][];
        for (int index = 0; index < holders.length; ++index)
        {
            // Null rows become empty rows: {{h}, null} becomes {{h'}, {}}.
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
    public static VMTUserPropertyListHolder convert(
            com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder holder)
    {
        if (holder == null)
            return null;
        VMTUserPropertyListHolder newHolder = new VMTUserPropertyListHolder();
        // The array convertor turns a null value into an empty array, so the new holder's value is
        // never null and can be written.
        newHolder.value = VMTUserPropertyConvertor.convert(holder.value);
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
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder[][] convert(
            VMTUserPropertyListHolder[][] holders)
    {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder[][]
                newHolder =
                new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder[holders.length][];
        for (int index = 0; index < holders.length; ++index)
        {
            // Null rows become empty rows, as in the core-to-CORBA direction.
            newHolder[index] = convert(holders[index]);
        }
        return newHolder;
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
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder convert(
            VMTUserPropertyListHolder holder)
    {
        if (holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder
                newHolder =
                new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder();
        // A null value becomes an empty array here too, so the core holder never carries a null
        // value.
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
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder[] convert(
            VMTUserPropertyListHolder[] holder)
    {
        if (holder == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder[] newHolders =
                new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserPropertyListHolder[holder.length];
        for (int index = 0; index < holder.length; ++index)
        {
            // Null elements stay null.
            newHolders[index] = convert(holder[index]);
        }
        return newHolders;
    }

}
