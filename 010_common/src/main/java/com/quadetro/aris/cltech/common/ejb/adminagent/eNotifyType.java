package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class eNotifyType implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = -7290396570006393096L;

    private static eNotifyType[] values_ = new eNotifyType[2];

    private int value_;
    
    public static final int _WARNINGS = 0;

    public static final eNotifyType WARNINGS = new eNotifyType(
        _WARNINGS);

    public static final int _ERRORS = 1;

    public static final eNotifyType ERRORS = new eNotifyType(
        _ERRORS);

    protected eNotifyType(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static eNotifyType from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
