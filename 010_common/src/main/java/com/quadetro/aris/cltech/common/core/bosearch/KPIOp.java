/*
 * Int-backed enumeration of five comparison operators. Each instance registers itself under its
 * number, so from_int returns the same shared object for a given number.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class KPIOp
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 152831521394952971L;

    /**
     * Declared before the constants on purpose, because their constructors write into this array,
     * and the array would still be null if it were declared later.
     */
    private static KPIOp[] values_ = new KPIOp[5];
    private int value_;

    public static final int _GREATER_THAN = 0;
    public static final KPIOp GREATER_THAN = new KPIOp(0);

    public static final int _GRATER_EQUAL = 1;
    public static final KPIOp GRATER_EQUAL = new KPIOp(1);

    public static final int _SMALLER_THAN = 2;
    public static final KPIOp SMALLER_THAN = new KPIOp(2);

    public static final int _SMALLER_EQUAL = 3;
    public static final KPIOp SMALLER_EQUAL = new KPIOp(3);

    public static final int _EQUALS = 4;
    public static final KPIOp EQUALS = new KPIOp(4);

    protected KPIOp(int value)
    {
        values_[value] = this;
        value_ = value;
    }

    public int value()
    {
        return value_;
    }

    /**
     * Looks the number up in the table, so from_int(3) yields SMALLER_EQUAL, while 5 or above
     * throws IllegalArgumentException.
     */
    public static KPIOp from_int(int value)
    {
        if (value < values_.length)
            return values_[value];

        throw new IllegalArgumentException("Value (" + value + ") out of range");
    }
}
