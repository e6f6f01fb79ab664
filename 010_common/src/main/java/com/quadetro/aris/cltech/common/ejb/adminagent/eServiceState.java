/*
 * Emulates an enumeration of service lifecycle states as a fixed set of shared instances, each
 * carrying an integer code from 0 to 8. Each constant's constructor registers the instance in a
 * static lookup table at its code. from_int can then map a code back to the same instance that
 * value() came from, so these constants can be compared with ==.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Enum as proxy.
 */
public class eServiceState implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 6013007350557421162L;

    /**
     * Declared before the constants so that it exists when their constructors run during class
     * initialization. Its length of 9 must match the number of codes, or constructing a higher
     * code fails.
     */
    private static eServiceState[] values_ = new eServiceState[9];

    private int value_;
    
    public static final int _UNKNOWN = 0;

    public static final eServiceState UNKNOWN = new eServiceState(
        _UNKNOWN);

    public static final int _STARTING = 1;

    public static final eServiceState STARTING = new eServiceState(
        _STARTING);

    public static final int _STARTED = 2;

    public static final eServiceState STARTED = new eServiceState(
        _STARTED);

    public static final int _STOPPING = 3;

    public static final eServiceState STOPPING = new eServiceState(
        _STOPPING);

    public static final int _STOPPED = 4;

    public static final eServiceState STOPPED = new eServiceState(
        _STOPPED);

    public static final int _SUSPENDING = 5;

    public static final eServiceState SUSPENDING = new eServiceState(
        _SUSPENDING);

    public static final int _SUSPENDED = 6;

    public static final eServiceState SUSPENDED = new eServiceState(
        _SUSPENDED);

    public static final int _ABORTING = 7;

    public static final eServiceState ABORTING = new eServiceState(
        _ABORTING);

    public static final int _ABORTED = 8;

    public static final eServiceState ABORTED = new eServiceState(
        _ABORTED);

    protected eServiceState(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static eServiceState from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
