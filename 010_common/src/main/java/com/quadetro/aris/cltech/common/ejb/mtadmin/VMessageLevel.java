package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VMessageLevel implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 3749278870619007366L;

    private static VMessageLevel[] values_ = new VMessageLevel[3];

    private int value_;
    
    public static final int _INFO = 0;

    public static final VMessageLevel INFO = new VMessageLevel(
        _INFO);

    public static final int _WARNING = 1;

    public static final VMessageLevel WARNING = new VMessageLevel(
        _WARNING);

    public static final int _ERROR = 2;

    public static final VMessageLevel ERROR = new VMessageLevel(
        _ERROR);

    protected VMessageLevel(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static VMessageLevel from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
