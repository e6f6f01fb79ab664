/*
 * Emulates a two-value enumeration of session kinds, with codes 0 and 1. Its constructor registers
 * each shared instance in a static table so that from_int can return it by code.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Enum as proxy.
 */
public class eSessionType implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 2844152074333150502L;

    private static eSessionType[] values_ = new eSessionType[2];

    private int value_;
    
    public static final int _AGENT = 0;

    public static final eSessionType AGENT = new eSessionType(
        _AGENT);

    public static final int _CLIENT = 1;

    public static final eSessionType CLIENT = new eSessionType(
        _CLIENT);

    protected eSessionType(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static eSessionType from_int(int value)
    {
        // Only codes 0 and 1 are registered, so from_int(1) gives CLIENT and from_int(2) throws
        // IllegalArgumentException.
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
