package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class eCxnChangedState implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = -1925578593029008831L;

    private static eCxnChangedState[] values_ = new eCxnChangedState[3];

    private int value_;
    
    public static final int _UNCHANGED = 0;

    public static final eCxnChangedState UNCHANGED = new eCxnChangedState(
        _UNCHANGED);

    public static final int _NEW = 1;

    public static final eCxnChangedState NEW = new eCxnChangedState(
        _NEW);

    public static final int _DELETED = 2;

    public static final eCxnChangedState DELETED = new eCxnChangedState(
        _DELETED);

    protected eCxnChangedState(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static eCxnChangedState from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
