package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class ConfModelToObjTypes implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = -5134987353142997600L;

    private static ConfModelToObjTypes[] values_ = new ConfModelToObjTypes[3];

    private int value_;
    
    public static final int _M2O_OCCURRENCE = 0;

    public static final ConfModelToObjTypes M2O_OCCURRENCE = new ConfModelToObjTypes(
        _M2O_OCCURRENCE);

    public static final int _M2O_SUPERIOR_OBJECT = 1;

    public static final ConfModelToObjTypes M2O_SUPERIOR_OBJECT = new ConfModelToObjTypes(
        _M2O_SUPERIOR_OBJECT);

    public static final int _M2O_UNDEFINED = 2;

    public static final ConfModelToObjTypes M2O_UNDEFINED = new ConfModelToObjTypes(
        _M2O_UNDEFINED);

    protected ConfModelToObjTypes(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static ConfModelToObjTypes from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
