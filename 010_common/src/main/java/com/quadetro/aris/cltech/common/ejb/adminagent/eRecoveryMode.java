package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class eRecoveryMode implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = -2994135727313579452L;

    private static eRecoveryMode[] values_ = new eRecoveryMode[3];

    private int value_;
    
    public static final int _IMMEDIATE = 0;

    public static final eRecoveryMode IMMEDIATE = new eRecoveryMode(
        _IMMEDIATE);

    public static final int _MANUEL = 1;

    public static final eRecoveryMode MANUEL = new eRecoveryMode(
        _MANUEL);

    public static final int _AUTO = 2;

    public static final eRecoveryMode AUTO = new eRecoveryMode(
        _AUTO);

    protected eRecoveryMode(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static eRecoveryMode from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
