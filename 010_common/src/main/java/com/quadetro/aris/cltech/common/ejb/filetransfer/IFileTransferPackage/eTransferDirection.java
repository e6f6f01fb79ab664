package com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class eTransferDirection implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = -648791525166763842L;

    private static eTransferDirection[] values_ = new eTransferDirection[2];

    private int value_;
    
    public static final int _PULL = 0;

    public static final eTransferDirection PULL = new eTransferDirection(
        _PULL);

    public static final int _PUSH = 1;

    public static final eTransferDirection PUSH = new eTransferDirection(
        _PUSH);

    protected eTransferDirection(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static eTransferDirection from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
