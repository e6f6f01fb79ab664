/*
 * Copies LogicalComponentListHolder objects between this package's CORBA class and the core solar
 * class of the same name, in both directions. A single holder is converted by creating a new
 * holder and passing its whole component array to LogicalComponentConvertor. The one- and
 * two-dimensional array overloads loop and call the next-lower overload for each slot. The class
 * holds no state.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class LogicalComponentListHolderConvertor {

    /*******************************************************************************
     * CORBA --> common
     ******************************************************************************/
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder convert(LogicalComponentListHolder holder) {
        // A null holder maps to null, not to a holder with an empty array.
        if (holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder();
        // The whole LogicalComponent array goes to LogicalComponentConvertor in a single call, so
        // the array overload there decides how a null value is treated.
        result.value = LogicalComponentConvertor.convert(holder.value);
        return result;
    }

    public static LogicalComponentListHolder convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder holder) {
        if (holder == null)
            return null;
        LogicalComponentListHolder result = new LogicalComponentListHolder();
        result.value = LogicalComponentConvertor.convert(holder.value);
        return result;
    }

    /**
     * A null array yields a zero-length array, while null elements stay null through the single
     * overload. For example, {h, null} becomes {converted h, null}.
     */
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder[] convert(LogicalComponentListHolder[] holders) {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder[0];
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder[] result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder[][] convert(LogicalComponentListHolder[][] holders) {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder[0][];
        // Only the outer dimension is allocated here. Each row goes through the one-dimensional
        // overload, so a null row becomes an empty row instead of null.
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder[][] result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    /**
     * Core-to-CORBA counterpart that follows the same null and empty rules.
     */
    public static LogicalComponentListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder[] holders) {
        if (holders == null)
            return new LogicalComponentListHolder[0];
        LogicalComponentListHolder[] result = new LogicalComponentListHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    public static LogicalComponentListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponentListHolder[][] holders) {
        if (holders == null)
            return new LogicalComponentListHolder[0][];
        LogicalComponentListHolder[][] result = new LogicalComponentListHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

}
