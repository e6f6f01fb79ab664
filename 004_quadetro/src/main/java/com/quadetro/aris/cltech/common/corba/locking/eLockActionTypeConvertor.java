/*
 * Translates eLockActionType values between the CORBA enum in this package and the core locking
 * enum. It works in both directions, for single values, arrays and two-level arrays. Each value is
 * matched only by its integer value(), which is handed to the other type's from_int, so both enums
 * must use the same numbering. The array overloads call the scalar or one-level overload on each
 * element, so every nested array in the result is newly built and not shared with the input.
 */
package com.quadetro.aris.cltech.common.corba.locking;

/**
 *
 * delegating convertor for eLockActionTypes
 */
public class eLockActionTypeConvertor {

    /**
     * A null input gives null, unlike the array overloads, which never return null.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockActionType convert(eLockActionType from) {
        if (from == null) {
            return null;
        }
        return com.quadetro.aris.cltech.common.core.locking.eLockActionType.from_int(from.value());
    }
    
    public static eLockActionType convert(com.quadetro.aris.cltech.common.core.locking.eLockActionType from) {
        if (from == null) {
            return null;
        }
        return eLockActionType.from_int(from.value());
    }

    /**
     * A null array gives an empty array, not null. Null elements stay null in the result, because
     * the scalar overload passes null through.
     */
    public static eLockActionType[] convert(com.quadetro.aris.cltech.common.core.locking.eLockActionType[] from) {
        if (from == null) {
            return new eLockActionType[0];
        }
        eLockActionType[] to = new eLockActionType[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Each row goes through the one-level overload, so a null row becomes an empty row: rows {x}
     * and null come back as {x'} and {}.
     */
    public static eLockActionType[][] convert(com.quadetro.aris.cltech.common.core.locking.eLockActionType[][] from) {
        if (from == null) {
            return new eLockActionType[0][];
        }
        eLockActionType[][] to = new eLockActionType[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * This direction keeps the same null rules: a null array gives an empty array, and null
     * elements stay null.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockActionType[] convert(eLockActionType[] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.locking.eLockActionType[0];
        }
        com.quadetro.aris.cltech.common.core.locking.eLockActionType[] to = new com.quadetro.aris.cltech.common.core.locking.eLockActionType[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * As above, a null outer array gives zero rows, and each null row becomes an empty core array.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockActionType[][] convert(eLockActionType[][] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.locking.eLockActionType[0][];
        }
        com.quadetro.aris.cltech.common.core.locking.eLockActionType[][] to = new com.quadetro.aris.cltech.common.core.locking.eLockActionType[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
}
