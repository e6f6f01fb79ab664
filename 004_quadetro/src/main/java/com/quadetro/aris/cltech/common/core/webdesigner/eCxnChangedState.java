/*
 * Enumeration-style class with three shared instances, UNCHANGED, NEW and DELETED, paired with the
 * int codes 0, 1 and 2; from_int maps a code back to its instance through the static table that
 * the protected constructor fills.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class eCxnChangedState implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -3744024552588319729L;

    protected eCxnChangedState(int value)
    {
        values_[value] = this;
        value_ = value;
    }

    public int value()
    {
        return value_;
    }

    public static eCxnChangedState from_int(int i)
    {
        // For example from_int(1) returns NEW, while from_int(3) fails the length check and throws
        // with the message "Value (3) out of range".
        if (i < values_.length)
            return values_[i];
        else
            throw new IllegalArgumentException("Value (" + i + ") out of range");
    }

    /**
     * Must stay declared above the constants: static fields initialize in textual order, and each
     * constant's constructor writes itself into this array.
     */
    private static eCxnChangedState values_[] = new eCxnChangedState[3];
    private int value_;
    public static final int _UNCHANGED = 0;
    public static final eCxnChangedState UNCHANGED = new eCxnChangedState(0);
    public static final int _NEW = 1;
    public static final eCxnChangedState NEW = new eCxnChangedState(1);
    public static final int _DELETED = 2;
    public static final eCxnChangedState DELETED = new eCxnChangedState(2);
}
