package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class ConfQueryType implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = -7332984379138317040L;

    private static ConfQueryType[] values_ = new ConfQueryType[5];

    private int value_;
    
    public static final int _NESTED_QUERY = 0;

    public static final ConfQueryType NESTED_QUERY = new ConfQueryType(
        _NESTED_QUERY);

    public static final int _GROUP_QUERY = 1;

    public static final ConfQueryType GROUP_QUERY = new ConfQueryType(
        _GROUP_QUERY);

    public static final int _OBJTOMODEL_QUERY = 2;

    public static final ConfQueryType OBJTOMODEL_QUERY = new ConfQueryType(
        _OBJTOMODEL_QUERY);

    public static final int _OBJTOOBJ_QUERY = 3;

    public static final ConfQueryType OBJTOOBJ_QUERY = new ConfQueryType(
        _OBJTOOBJ_QUERY);

    public static final int _MODEL_QUERY = 4;

    public static final ConfQueryType MODEL_QUERY = new ConfQueryType(
        _MODEL_QUERY);

    protected ConfQueryType(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static ConfQueryType from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
