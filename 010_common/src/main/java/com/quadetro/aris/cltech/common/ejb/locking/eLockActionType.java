/*
 * Class-based enumeration of three lock action kinds. Each kind is a singleton constant stored in
 * values_ at its int, so from_int maps an int back to the same instance.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class eLockActionType
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 1811709727571356906L;

    /**
     * Must stay declared before the constants: static fields initialize in order, and each
     * constructor stores into this array.
     */
    private static eLockActionType[] values_ = new eLockActionType[3];
    private int value_;

    /*
     * Enumerator values
     */
    public static final int _MODELS =0;
    public final static eLockActionType MODELS = new eLockActionType(_MODELS);
    public static final int _OBJDEFS =1;
    public final static eLockActionType OBJDEFS = new eLockActionType(_OBJDEFS);
    public static final int _MODELS_AND_OBJDEFS =2;
    public final static eLockActionType MODELS_AND_OBJDEFS = new eLockActionType(_MODELS_AND_OBJDEFS);

    protected eLockActionType(int value) {
        values_[value] = this;
        value_ = value;
    }

    public int value() {
        return value_;
    }

    /**
     * Values of 3 or more throw IllegalArgumentException; a negative value reaches the array
     * access, which throws ArrayIndexOutOfBoundsException.
     */
    public static eLockActionType from_int(int value) {
        if(value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }
}
