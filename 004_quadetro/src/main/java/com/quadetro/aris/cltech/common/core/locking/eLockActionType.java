/*
 * Enumeration of three lock actions built as singleton instances. Each constructor call registers
 * its instance in a static table indexed by its number, and from_int reads that table back.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * 	Enumeration of possible locking operations
 */

public class eLockActionType implements Serializable, ICLObject {

    static final long serialVersionUID = -524730825866375562L;

    protected eLockActionType(int value) {
        values_[value] = this;
        this.value_ = value;
    }

    /**
     * Liefert den numerischen Wert der Aufz\u00e4hlung.
     */
    public int value() {
        return value_;
    }

    /**
     * Liefert den Aufz\u00e4hlungswert, der numerisch 'i' entspricht.
     */
    public static eLockActionType from_int(int i) {
        // For example, from_int(1) yields OBJDEFS and from_int(3) fails with
        // IllegalArgumentException, while a negative index passes this check and raises
        // ArrayIndexOutOfBoundsException.
        if (i < values_.length) {
            return values_[i];
        }
        throw new IllegalArgumentException("Value (" + i + ") out of range");
    }

    /**
     * This is declared before the constants so that the table exists when their constructors run;
     * its size must match the number of constants.
     */
    private static eLockActionType[] values_ = new eLockActionType[3];
    private int value_;
    public static final int _MODELS = 0;

    public static final eLockActionType MODELS =
        new eLockActionType(_MODELS);

    public static final int _OBJDEFS = 1;

    public static final eLockActionType OBJDEFS =
        new eLockActionType(_OBJDEFS);

    public static final int _MODELS_AND_OBJDEFS = 2;

    public static final eLockActionType MODELS_AND_OBJDEFS =
        new eLockActionType(_MODELS_AND_OBJDEFS);
}
