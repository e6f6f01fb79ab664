package com.quadetro.aris.cltech.common.ejb.variantstypes;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VariantType implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 8530796092781741977L;

    private static VariantType[] values_ = new VariantType[4];

    private int value_;
    
    public static final int _VARIANT = 0;

    public static final VariantType VARIANT = new VariantType(
        _VARIANT);

    public static final int _MASTER = 1;

    public static final VariantType MASTER = new VariantType(
        _MASTER);

    public static final int _MASTER_NOT_IN_DB = 2;

    public static final VariantType MASTER_NOT_IN_DB = new VariantType(
        _MASTER_NOT_IN_DB);

    public static final int _MASTER_NOT_READABLE = 3;

    public static final VariantType MASTER_NOT_READABLE = new VariantType(
        _MASTER_NOT_READABLE);

    protected VariantType(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static VariantType from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
