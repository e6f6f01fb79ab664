package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class eFileType implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = -3587342326094915383L;

    private static eFileType[] values_ = new eFileType[3];

    private int value_;
    
    public static final int _CONFIG = 0;

    public static final eFileType CONFIG = new eFileType(
        _CONFIG);

    public static final int _LOG = 1;

    public static final eFileType LOG = new eFileType(
        _LOG);

    public static final int _ACCOUNTING = 2;

    public static final eFileType ACCOUNTING = new eFileType(
        _ACCOUNTING);

    protected eFileType(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static eFileType from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
