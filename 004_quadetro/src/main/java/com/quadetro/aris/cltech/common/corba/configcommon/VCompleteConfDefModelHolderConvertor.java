/*
 * Converts holders of the model struct between this package's CORBA form and the core form. Each
 * single-holder overload builds a new holder and hands its value to
 * VCompleteConfDefModelConvertor, so holder conversion is a thin shell over model conversion. The
 * one- and two-dimensional overloads walk arrays and call down to the single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VCompleteConfDefModelHolderConvertor {

    /**
     * A null holder gives null. A holder whose value is null gives a new holder with a null value,
     * because the model convertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder convert(VCompleteConfDefModelHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder();
        result.value = VCompleteConfDefModelConvertor.convert(holder.value);
        return result;
    }

    public static VCompleteConfDefModelHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder holder) {
        if (holder == null) {
            return null;
        }
        VCompleteConfDefModelHolder result = new VCompleteConfDefModelHolder();
        result.value = VCompleteConfDefModelConvertor.convert(holder.value);
        return result;
    }

    /**
     * A null array returns an empty one. Otherwise the output has the same length and null slots
     * stay null, e.g. {h, null} becomes {h', null}.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[] convert(VCompleteConfDefModelHolder[] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row turns into a zero-length row
     * rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[][] convert(VCompleteConfDefModelHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    public static VCompleteConfDefModelHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[] holders) {
        if (holders == null) {
            return new VCompleteConfDefModelHolder[0];
        }
        VCompleteConfDefModelHolder[] result = new VCompleteConfDefModelHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    /**
     * Core-to-CORBA two-dimensional case, with the same null rules as the reverse direction.
     */
    public static VCompleteConfDefModelHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[][] holders) {
        if (holders == null) {
            return new VCompleteConfDefModelHolder[0][];
        }
        VCompleteConfDefModelHolder[][] result = new VCompleteConfDefModelHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }
}
