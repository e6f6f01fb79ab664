/*
 * Enumeration-like type with four shared instances, one per lock mode, each registered at its own
 * integer in a static table so from_int maps an integer back to that same object.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LockMode implements Serializable, ICLObject
{
    static final long serialVersionUID = -1378886614605031178L;

    /**
     * Must stay declared above the constants: static fields initialise in textual order and each
     * constructor writes into this array, so moving it below them would leave it null when the
     * first constructor runs.
     */
    private static LockMode[] values_       = new LockMode[4];

    private int            value_;

    /**
     * Registers the new instance at index value; an index of 4 or more throws
     * ArrayIndexOutOfBoundsException, and a repeated index replaces the earlier entry.
     */
    protected LockMode(int value)
    { values_[value] = this;
      value_ = value; }

    public int value()
    { return value_; }

    /**
     * Checks only the upper bound: from_int(2) returns LM_LOCK_PREVENT_DELETE, from_int(4) throws
     * IllegalArgumentException, and a negative value reaches the array access and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static LockMode from_int(int value)
    { if (value < values_.length)
        return values_[value];
        throw new IllegalArgumentException("Value (" + value + ") out of range"); }

    public final static int _LM_NO_LOCK = 0;
    public final static LockMode LM_NO_LOCK = new LockMode(_LM_NO_LOCK);

    public final static int _LM_LOCK_UPDATE = 1;
    public final static LockMode LM_LOCK_UPDATE = new LockMode(_LM_LOCK_UPDATE);

    public final static int _LM_LOCK_PREVENT_DELETE = 2;
    public final static LockMode LM_LOCK_PREVENT_DELETE = new LockMode(_LM_LOCK_PREVENT_DELETE);

    public final static int _LM_LOCK_DELETE = 3;
    public final static LockMode LM_LOCK_DELETE = new LockMode(_LM_LOCK_DELETE);

}
