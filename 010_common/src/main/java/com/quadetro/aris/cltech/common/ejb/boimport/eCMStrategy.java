package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class eCMStrategy implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = -8794622978928525378L;

    private static eCMStrategy[] values_ = new eCMStrategy[3];

    private int value_;
    
    public static final int _REPLACE = 0;

    public static final eCMStrategy REPLACE = new eCMStrategy(
        _REPLACE);

    public static final int _SOURCE_WIN = 1;

    public static final eCMStrategy SOURCE_WIN = new eCMStrategy(
        _SOURCE_WIN);

    public static final int _TARGET_WIN = 2;

    public static final eCMStrategy TARGET_WIN = new eCMStrategy(
        _TARGET_WIN);

    protected eCMStrategy(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static eCMStrategy from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
