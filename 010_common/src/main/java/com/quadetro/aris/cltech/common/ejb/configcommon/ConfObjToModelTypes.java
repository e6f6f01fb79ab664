package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class ConfObjToModelTypes implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 601285191495328533L;

    private static ConfObjToModelTypes[] values_ = new ConfObjToModelTypes[3];

    private int value_;
    
    public static final int _O2M_ASSIGNMENT = 0;

    public static final ConfObjToModelTypes O2M_ASSIGNMENT = new ConfObjToModelTypes(
        _O2M_ASSIGNMENT);

    public static final int _O2M_OCCURRENCE = 1;

    public static final ConfObjToModelTypes O2M_OCCURRENCE = new ConfObjToModelTypes(
        _O2M_OCCURRENCE);

    public static final int _O2M_UNDEFINED = 2;

    public static final ConfObjToModelTypes O2M_UNDEFINED = new ConfObjToModelTypes(
        _O2M_UNDEFINED);

    protected ConfObjToModelTypes(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static ConfObjToModelTypes from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
