/*
 * Implements the CORBA enum eLockState as a class with one shared instance per value: UNLOCKED is
 * 0, LOCKED is 1 and MODEL_WITH_OBJECTS_LOCKED is 2. Each constructor call stores the new instance
 * in values_ at its own index, which is how from_int finds an instance by its number.
 */
package com.quadetro.aris.cltech.common.corba.locking;

/**
 *
 * CORBA enum implementation for eLockState
 */
public class eLockState implements org.omg.CORBA.portable.IDLEntity {

    private int value_;
    /**
     * Static initializers run in text order, so this array must be declared before the constants,
     * because the constructor writes into it.
     */
    private static eLockState [] values_ = new eLockState[3];

    public static final int _UNLOCKED = 0;
    public static final eLockState UNLOCKED = new eLockState(_UNLOCKED);

    public static final int _LOCKED = 1;
    public static final eLockState LOCKED = new eLockState(_LOCKED);

    public static final int _MODEL_WITH_OBJECTS_LOCKED = 2;
    public static final eLockState MODEL_WITH_OBJECTS_LOCKED = new eLockState(_MODEL_WITH_OBJECTS_LOCKED);

    protected eLockState(int value) {
        values_[value] = this;
        value_ =  value;
    }

    public int value() {
        return value_;
    }

    /**
     * Numbers of three or more raise BAD_PARAM, marked as not completed.
     */
    public static eLockState from_int(int value) {
        if (value >= values_.length) {
            throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
        }
        return values_[value];
    }

    /**
     * On deserialization, the copy that was read is replaced by the shared instance with the same
     * value, so comparing with == against the constants still works.
     */
    private Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }

}
