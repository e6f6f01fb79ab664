/*
 * Java mapping of a CORBA enum with three values, PD, UX and DX. Each value is a singleton whose
 * ordinal is also its index in the lookup array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class LockType implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Lookup table filled by the constructor. Each constant registers itself at its ordinal, so
     * from_int can return the shared instance.
     */
    private static LockType[] __array = new LockType[3];

    private int __value;

    private static final int __PD = 0;

    public static final LockType PD = new LockType(__PD);

    private static final int __UX = 1;

    public static final LockType UX = new LockType(__UX);

    private static final int __DX = 2;

    public static final LockType DX = new LockType(__DX);

    public static final int _PD = __PD;

    public static final int _UX = __UX;

    public static final int _DX = __DX;

    public int value() {
        return __value;
    }

    /**
     * Maps a wire ordinal back to the shared constant. Any value outside 0 to 2 raises BAD_PARAM
     * with completion status COMPLETED_NO.
     */
    public static LockType from_int(int value) {
        if (value >= 0 && value < __array.length)
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    protected LockType(int value) {
        __value = value;
        __array[__value] = this;
    }

    /**
     * Replaces a deserialized copy with the shared constant, so comparing with == still works
     * after Java serialization.
     */
    private Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }
}
