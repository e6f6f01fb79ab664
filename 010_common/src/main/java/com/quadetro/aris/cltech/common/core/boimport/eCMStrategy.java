/*
 * Int-backed enumeration of three strategies. Each instance registers itself by its number in a
 * shared table, so from_int maps a number back to the same object.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eCMStrategy
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 1315654111956330357L;

    /**
     * Must stay declared above the constants, because static fields initialise in order and each
     * constant's constructor writes into this array.
     */
    private static eCMStrategy[] values_ = new eCMStrategy[3];
    private int value_;

    public static final int _REPLACE = 0;
    public static final eCMStrategy REPLACE = new eCMStrategy(0);

    public static final int _SOURCE_WIN = 1;
    public static final eCMStrategy SOURCE_WIN = new eCMStrategy(1);

    public static final int _TARGET_WIN = 2;
    public static final eCMStrategy TARGET_WIN = new eCMStrategy(2);

    protected eCMStrategy(int value)
    {
        values_[value] = this;
        value_ = value;
    }

    public int value()
    {
        return value_;
    }

    /**
     * Only values below 3 pass the check, so from_int(1) returns SOURCE_WIN.
     */
    public static eCMStrategy from_int(int value)
    {
        if (value < values_.length)
            return values_[value];

        throw new IllegalArgumentException("Value (" + value + ") out of range");
    }
}
