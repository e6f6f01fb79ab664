package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class AttrMatchOp implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 7868460675329108652L;

    private static AttrMatchOp[] values_ = new AttrMatchOp[2];

    private int value_;
    
    public static final int _AND = 0;

    public static final AttrMatchOp AND = new AttrMatchOp(
        _AND);

    public static final int _OR = 1;

    public static final AttrMatchOp OR = new AttrMatchOp(
        _OR);

    protected AttrMatchOp(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static AttrMatchOp from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
