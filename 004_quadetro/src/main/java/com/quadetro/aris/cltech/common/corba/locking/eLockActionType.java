package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Allowed values are MODELS,OBJDEFS,MODELS_AND_OBJDEFS.
 */
public class eLockActionType implements IDLEntity {
    public int value() {
        return value_;
    }

    /**
     * Maps 0..2 back to the shared instance. A value at or above 3 raises BAD_PARAM with minor
     * code 25 and COMPLETED_NO.
     */
    public static eLockActionType from_int(int value) {
        if (value >= values_.length)
            throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range",
                    25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);

        return values_[value];
    }

    /**
     * Each constant registers itself in values_ under its integer, which lets from_int return the
     * same object. For this to work, values_ has to be initialised before the constants are
     * created.
     */
    protected eLockActionType(int v) {
        values_[v] = this;
        value_ = v;
    }

    /**
     * Deserialisation returns the registered instance, so deserialised values can still be
     * compared with ==.
     */
    private Object readResolve()
            throws java.io.ObjectStreamException {
        return from_int(value());
    }

    /**
     * This field must stay declared above the constants, because static initialisers run in
     * textual order and the constructor writes into this array.
     */
    private static eLockActionType[] values_ = new eLockActionType[3];
    private int value_;

    /**
     * The integer that represents this eLockActionType constant.
     */
    public static final int _MODELS = 0;

    /**
     * The instance of eLockActionType that corresponds to _MODELS.
     */
    public static final eLockActionType MODELS = new eLockActionType(
            _MODELS);

    /**
     * The integer that represents this eLockActionType constant.
     */
    public static final int _OBJDEFS = 1;

    /**
     * The instance of eLockActionType that corresponds to _OBJDEFS.
     */
    public static final eLockActionType OBJDEFS = new eLockActionType(
            _OBJDEFS);

    /**
     * The integer that represents this eLockActionType constant.
     */
    public static final int _MODELS_AND_OBJDEFS = 2;

    /**
     * The instance of eLockActionType that corresponds to _MODELS_AND_OBJDEFS.
     */
    public static final eLockActionType MODELS_AND_OBJDEFS = new eLockActionType(
            _MODELS_AND_OBJDEFS);
}
