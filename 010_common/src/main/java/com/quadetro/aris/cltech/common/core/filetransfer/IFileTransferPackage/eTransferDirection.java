package com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eTransferDirection implements Serializable, ICLObject {
    /**
     * Must be declared before PULL and PUSH, because static fields initialise in textual order and
     * each constructor writes into this array.
     */
    private static eTransferDirection[] values_ = new eTransferDirection[2];
    /**
     * Changing this stops previously serialised instances from being read back.
     */
    static final long serialVersionUID = -1397283058208124039L;

    private int value_;

    /**
     * Direction enum type value for pull.
     */
    public static final int _PULL = 0;
    public static final eTransferDirection PULL = new eTransferDirection(_PULL);

    /**
     * Direction enum type value for push.
     */
    public static final int _PUSH = 1;
    public static final eTransferDirection PUSH = new eTransferDirection(_PUSH);

    /**
     * Protected constructor that takes a value for the enum type.
     */
    protected eTransferDirection(int a_value) {
        // The value doubles as the array index, so values must stay within 0 to 1, and a repeated
        // value would overwrite the earlier entry.
        values_[a_value] = this;
        this.value_ = a_value;
    }

    /**
     * Returns the value for the enum type.
     */
    public int value() {
        return value_;
    }

    /**
     * Returns the enum type for the given value.
     */
    public static eTransferDirection from_int(int a_value) {
        if (a_value < values_.length) {
            return values_[a_value];
        }
        throw new java.lang.IllegalArgumentException("Value (" + a_value + ") out of range");
    }
}
