/*
 * Class-based enumeration of three lock states, UNLOCKED, LOCKED and MODEL_WITH_OBJECTS_LOCKED,
 * each a singleton stored in values_ at its int.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class eLockState
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -1665124067402176919L;

    /**
     * Declared ahead of the constants because static initialization runs top to bottom and every
     * constructor writes here; sized for exactly the three states.
     */
    private static eLockState[] values_ = new eLockState[3];
    private int value_;

    /*
     * Enumerator values
     */
    public static final int _UNLOCKED =0;
    public final static eLockState UNLOCKED = new eLockState(_UNLOCKED);
    public static final int _LOCKED =1;
    public final static eLockState LOCKED = new eLockState(_LOCKED);
    public static final int _MODEL_WITH_OBJECTS_LOCKED =2;
    public final static eLockState MODEL_WITH_OBJECTS_LOCKED = new eLockState(_MODEL_WITH_OBJECTS_LOCKED);

    protected eLockState(int value) {
        values_[value] = this;
        value_ = value;
    }

    public int value() {
        return value_;
    }

    /**
     * Only 0 to 2 map to a state; 3 or more throw IllegalArgumentException, and negatives fail at
     * the array access with ArrayIndexOutOfBoundsException.
     */
    public static eLockState from_int(int value) {
        if(value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }
}
