/*
 * Converts eLockStateHolder objects between this CORBA package and the core locking package,
 * singly, in arrays and in two-level arrays. Each holder is copied into a new holder of the other
 * type, and its enum is translated through eLockStateConvertor, so the input holders are left
 * unchanged. The array overloads call the scalar or one-level overload on each element and build
 * new arrays of the same length.
 */
package com.quadetro.aris.cltech.common.corba.locking;

/**
 *
 * delegating convertor for eLockStateHolders
 */
public class eLockStateHolderConvertor {

    /**
     * A null holder gives null. A holder whose value is null becomes a new holder with a null
     * value, because the enum convertor passes null through.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockStateHolder convert(eLockStateHolder from) {
        if (from == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.locking.eLockStateHolder to = new com.quadetro.aris.cltech.common.core.locking.eLockStateHolder();
        to.value = eLockStateConvertor.convert(from.value);
        return to;
    }

    /**
     * This direction works the same way: a new CORBA holder is created, and only its value is
     * translated.
     */
    public static eLockStateHolder convert(com.quadetro.aris.cltech.common.core.locking.eLockStateHolder from) {
        if (from == null) {
            return null;
        }
        final eLockStateHolder to = new eLockStateHolder();
        to.value = eLockStateConvertor.convert(from.value);
        return to;
    }

    /**
     * A null array gives an empty array rather than null, and null holders inside it stay null.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[] convert(eLockStateHolder[] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[] to = new com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Each row is converted by the one-level overload, so rows {h} and null come back as {h'} and
     * {}.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[][] convert(eLockStateHolder[][] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[][] to = new com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * The reverse direction keeps the same rules: a null array gives an empty array, and null
     * holders are kept.
     */
    public static eLockStateHolder[] convert(com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[] from) {
        if (from == null) {
            return new eLockStateHolder[0];
        }
        final eLockStateHolder[] to = new eLockStateHolder[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * A null outer array gives zero rows, and each null row becomes an empty array of CORBA
     * holders.
     */
    public static eLockStateHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[][] from) {
        if (from == null) {
            return new eLockStateHolder[0][];
        }
        final eLockStateHolder[][] to = new eLockStateHolder[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

}
