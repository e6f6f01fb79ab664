/*
 * Copies LogicalComponentListOfListHolder objects between this package's CORBA class and the core
 * solar class of the same name, in both directions. A single holder is converted by creating a new
 * holder and passing its two-level component array to LogicalComponentConvertor in one call. The
 * one- and two-dimensional array overloads loop over the holders and call the next-lower overload
 * for each slot. The class keeps no state.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class LogicalComponentListOfListHolderConvertor {

    /*******************************************************************************
     * CORBA --> common
     ******************************************************************************/
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder convert(LogicalComponentListOfListHolder holder) {
        // A null holder maps to null.
        if (holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder();
        // The two-level LogicalComponent array is converted by LogicalComponentConvertor's
        // matching overload, which also decides how a null value is treated.
        result.value = LogicalComponentConvertor.convert(holder.value);
        return result;
    }

    public static LogicalComponentListOfListHolder convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder holder) {
        if (holder == null)
            return null;
        LogicalComponentListOfListHolder result = new LogicalComponentListOfListHolder();
        result.value = LogicalComponentConvertor.convert(holder.value);
        return result;
    }

    /**
     * A null array gives a zero-length array. Null elements go through the single overload and
     * stay null, so {h, null} becomes {converted h, null}.
     */
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[] convert(LogicalComponentListOfListHolder[] holders) {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[0];
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[] result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[][] convert(LogicalComponentListOfListHolder[][] holders) {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[0][];
        // Only the outer dimension is allocated here, and each row goes through the
        // one-dimensional overload. A null row therefore turns into an empty row, so {null}
        // becomes {{}}.
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[][] result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    /**
     * Core-to-CORBA direction, with the same null handling.
     */
    public static LogicalComponentListOfListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[] holders) {
        if (holders == null)
            return new LogicalComponentListOfListHolder[0];
        LogicalComponentListOfListHolder[] result = new LogicalComponentListOfListHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    public static LogicalComponentListOfListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[][] holders) {
        if (holders == null)
            return new LogicalComponentListOfListHolder[0][];
        LogicalComponentListOfListHolder[][] result = new LogicalComponentListOfListHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

}
