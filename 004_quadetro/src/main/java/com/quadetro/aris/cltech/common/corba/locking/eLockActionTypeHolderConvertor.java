/*
 * Converts eLockActionTypeHolder objects between this CORBA package and the core locking package,
 * for single holders, arrays and two-level arrays. A single holder is copied into a new holder of
 * the other type, and its enum is translated by eLockActionTypeConvertor, so the source holder is
 * left unchanged and is not reused. The array overloads call the scalar or one-level overload on
 * each element and build new arrays of the same length.
 */
package com.quadetro.aris.cltech.common.corba.locking;

/**
 *
 * delegating convertor for eLockActionTypeHolders
 */
public class eLockActionTypeHolderConvertor {

    /**
     * A null holder gives null. A holder whose value is null gives a new holder whose value is
     * null, because the enum convertor passes null through.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder convert(eLockActionTypeHolder from) {
        if (from == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder to = new com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder();
        to.value = eLockActionTypeConvertor.convert(from.value);
        return to;
    }

    /**
     * This direction follows the same rules: a new CORBA holder is built, and only its value is
     * translated.
     */
    public static eLockActionTypeHolder convert(com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder from) {
        if (from == null) {
            return null;
        }
        final eLockActionTypeHolder to = new eLockActionTypeHolder();
        to.value = eLockActionTypeConvertor.convert(from.value);
        return to;
    }

    /**
     * A null array gives an empty array rather than null, and null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[] convert(eLockActionTypeHolder[] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[] to = new com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Each row goes through the one-level overload, so a null row turns into an empty array: rows
     * {h} and null come back as {h'} and {}.
     */
    public static com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[][] convert(eLockActionTypeHolder[][] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[][] to = new com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * The reverse direction has the same null handling: a null array gives an empty array, and
     * null holders stay null.
     */
    public static eLockActionTypeHolder[] convert(com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[] from) {
        if (from == null) {
            return new eLockActionTypeHolder[0];
        }
        final eLockActionTypeHolder[] to = new eLockActionTypeHolder[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * A null outer array gives zero rows, and each null row becomes an empty array of CORBA
     * holders.
     */
    public static eLockActionTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[][] from) {
        if (from == null) {
            return new eLockActionTypeHolder[0][];
        }
        final eLockActionTypeHolder[][] to = new eLockActionTypeHolder[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

}
