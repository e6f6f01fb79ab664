/*
 * Copies LogicalComponentHolder objects between the CORBA class in this package and the same-named
 * class in the core solar package, in both directions. Each single-holder overload builds a new
 * holder and hands the wrapped value to LogicalComponentConvertor. The one- and two-dimensional
 * array overloads walk their input and call the next-lower overload for each slot, chosen by the
 * argument's static type. No state is kept between calls, so the overloads can be called in any
 * order.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class LogicalComponentHolderConvertor {

    /*******************************************************************************
     * CORBA --> common
     ******************************************************************************/
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder convert(LogicalComponentHolder holder) {
        if (holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder();
        // The component itself is converted by LogicalComponentConvertor, so this class never
        // inspects its fields.
        result.value = LogicalComponentConvertor.convert(holder.value);
        return result;
    }

    public static LogicalComponentHolder convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder holder) {
        if (holder == null)
            return null;
        LogicalComponentHolder result = new LogicalComponentHolder();
        result.value = LogicalComponentConvertor.convert(holder.value);
        return result;
    }

    /**
     * A null array yields a zero-length array instead of null, unlike the single-holder case. A
     * null element inside a non-null array still passes through the single overload and stays
     * null, so {h, null} becomes {converted h, null}.
     */
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder[] convert(LogicalComponentHolder[] holders) {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder[0];
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder[] result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder[][] convert(LogicalComponentHolder[][] holders) {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder[0][];
        // Only the outer dimension is allocated here, and each row is filled by the
        // one-dimensional overload. A null row therefore becomes an empty row, so {null, {h}}
        // becomes {{}, {converted h}}.
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder[][] result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    /**
     * Core-to-CORBA direction with the same null and empty-array rules as the overloads above.
     */
    public static LogicalComponentHolder[] convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder[] holders) {
        if (holders == null)
            return new LogicalComponentHolder[0];
        LogicalComponentHolder[] result = new LogicalComponentHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    public static LogicalComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.LogicalComponentHolder[][] holders) {
        if (holders == null)
            return new LogicalComponentHolder[0][];
        LogicalComponentHolder[][] result = new LogicalComponentHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

}
