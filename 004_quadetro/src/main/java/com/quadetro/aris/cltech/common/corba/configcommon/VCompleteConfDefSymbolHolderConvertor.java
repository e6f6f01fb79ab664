/*
 * Converts single instances and arrays of the symbol holder between the CORBA and core packages.
 * Every path ends in the single-holder overloads, which allocate a new holder and convert its
 * value through VCompleteConfDefSymbolConvertor. The array overloads call them for each slot, and
 * the two-dimensional overloads call the array overloads for each row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VCompleteConfDefSymbolHolderConvertor {

    /**
     * A null holder maps to null; a holder with a null value maps to a new holder whose value is
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder convert(VCompleteConfDefSymbolHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder();
        result.value = VCompleteConfDefSymbolConvertor.convert(holder.value);
        return result;
    }

    public static VCompleteConfDefSymbolHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder holder) {
        if (holder == null) {
            return null;
        }
        VCompleteConfDefSymbolHolder result = new VCompleteConfDefSymbolHolder();
        result.value = VCompleteConfDefSymbolConvertor.convert(holder.value);
        return result;
    }

    /**
     * Output length equals input length and nulls stay in place, while a null array becomes a
     * zero-length array, e.g. null gives {} and {h} gives {h'}.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[] convert(VCompleteConfDefSymbolHolder[] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    /**
     * Each row is converted by the one-dimensional overload, so {{h}, null} yields {{h'}, {}}
     * rather than keeping the null row.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[][] convert(VCompleteConfDefSymbolHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    /**
     * Core-to-CORBA counterpart, with the same null and length rules.
     */
    public static VCompleteConfDefSymbolHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[] holders) {
        if (holders == null) {
            return new VCompleteConfDefSymbolHolder[0];
        }
        VCompleteConfDefSymbolHolder[] result = new VCompleteConfDefSymbolHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    /**
     * Two-dimensional core-to-CORBA case, where null rows likewise become empty rows.
     */
    public static VCompleteConfDefSymbolHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[][] holders) {
        if (holders == null) {
            return new VCompleteConfDefSymbolHolder[0][];
        }
        VCompleteConfDefSymbolHolder[][] result = new VCompleteConfDefSymbolHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }
}
