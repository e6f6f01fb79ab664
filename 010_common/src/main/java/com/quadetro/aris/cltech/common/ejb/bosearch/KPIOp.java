package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class KPIOp implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 7201942204796391094L;

    private static KPIOp[] values_ = new KPIOp[5];

    private int value_;
    
    public static final int _GREATER_THAN = 0;

    public static final KPIOp GREATER_THAN = new KPIOp(
        _GREATER_THAN);

    public static final int _GRATER_EQUAL = 1;

    public static final KPIOp GRATER_EQUAL = new KPIOp(
        _GRATER_EQUAL);

    public static final int _SMALLER_THAN = 2;

    public static final KPIOp SMALLER_THAN = new KPIOp(
        _SMALLER_THAN);

    public static final int _SMALLER_EQUAL = 3;

    public static final KPIOp SMALLER_EQUAL = new KPIOp(
        _SMALLER_EQUAL);

    public static final int _EQUALS = 4;

    public static final KPIOp EQUALS = new KPIOp(
        _EQUALS);

    protected KPIOp(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static KPIOp from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
