package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eClientType implements Serializable, ICLObject
{
    static final long serialVersionUID = 104339486584029471L;


    /**
     * Registers itself at values_[value]. Any value outside 0..1 throws, since values_ has length
     * 2.
     */
    protected eClientType(int value)
        {
        values_[value] = this;
        value_ = value;
        }


    public int value()
        {
        return value_;
        }

    public static eClientType from_int(int value)
        {
        if(value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value ("+value+") out of range");
        }

    /**
     * Must stay declared above WEB and WIN so it exists when their constructors run. Grow it with
     * each new constant.
     */
    private static eClientType[] values_ = new eClientType[2];
    private int value_;

    /**
                * Konstantenwert für den Client Typ Web.
                */
    public static final int _WEB = 0;

    /**
                * Konstantenwert für den Client Typ Web.
                */
    public static final eClientType WEB = new eClientType(_WEB);

    /**
                * Konstantenwert für den Client Typ Windows.
                */
    public static final int _WIN = 1;

    /**
                * Konstantenwert für den Client Typ Windows.
                */
    public static final eClientType WIN = new eClientType(_WIN);
}
