package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class eTypekind implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 626428356855915626L;

    private static eTypekind[] values_ = new eTypekind[5];

    private int value_;
    
    public static final int _JAVA = 0;

    public static final eTypekind JAVA = new eTypekind(
        _JAVA);

    public static final int _OMTYPE = 1;

    public static final eTypekind OMTYPE = new eTypekind(
        _OMTYPE);

    public static final int _METAMODEL = 2;

    public static final eTypekind METAMODEL = new eTypekind(
        _METAMODEL);

    public static final int _CONSTANT = 3;

    public static final eTypekind CONSTANT = new eTypekind(
        _CONSTANT);

    public static final int _FIXED_PARAMETER = 4;

    public static final eTypekind FIXED_PARAMETER = new eTypekind(
        _FIXED_PARAMETER);

    protected eTypekind(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static eTypekind from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
