/*
 * Translates eLockState values between the CORBA enum in this package and the core locking enum,
 * in both directions, for single values, arrays and two-level arrays. A value crosses over only
 * through its integer value() and the target's from_int, so both enums must use the same numbers.
 * The array overloads loop over the scalar or one-level overload, so each result is a newly built
 * structure of the same shape.
 */
package com.quadetro.aris.cltech.common.corba.locking;

/**
 *
 * delegating convertor for eLockStates
 */
public class eLockStateConvertor {

    /**
     * A null value gives null, whereas the array overloads never return null.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockState convert(eLockState from) {
        if (from == null) {
            return null;
        }
        return com.quadetro.aris.cltech.common.core.locking.eLockState.from_int(from.value());
    }

    public static eLockState convert(com.quadetro.aris.cltech.common.core.locking.eLockState from) {
        if (from == null) {
            return null;
        }
        return eLockState.from_int(from.value());
    }

    /**
     * A null array gives an empty array, and null elements stay null.
     */
    public static eLockState[] convert(com.quadetro.aris.cltech.common.core.locking.eLockState[] from) {
        if (from == null) {
            return new eLockState[0];
        }
        eLockState[] to = new eLockState[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Rows are converted one at a time by the one-level overload, so rows {s} and null come back
     * as {s'} and {}.
     */
    public static eLockState[][] convert(com.quadetro.aris.cltech.common.core.locking.eLockState[][] from) {
        if (from == null) {
            return new eLockState[0][];
        }
        eLockState[][] to = new eLockState[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * This direction has the same null handling as the opposite one.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockState[] convert(eLockState[] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.locking.eLockState[0];
        }
        com.quadetro.aris.cltech.common.core.locking.eLockState[] to = new com.quadetro.aris.cltech.common.core.locking.eLockState[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * A null outer array gives zero rows, and a null row becomes an empty core array.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockState[][] convert(eLockState[][] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.locking.eLockState[0][];
        }
        com.quadetro.aris.cltech.common.core.locking.eLockState[][] to = new com.quadetro.aris.cltech.common.core.locking.eLockState[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

}
