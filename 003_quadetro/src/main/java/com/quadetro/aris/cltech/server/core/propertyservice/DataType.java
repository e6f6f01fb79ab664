/*
 * Enumeration of six value kinds, from null through list, each with an int code from 0 to 5 and
 * one shared constant instance. from_int maps a code back to its constant through a static table
 * that the constructor fills.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DataType
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -9163602110423897327L;
    /**
     * Must stay declared before the constants below: static initializers run in textual order, and
     * each constant's constructor stores itself here, so the table has to exist first.
     */
    private static DataType values_[] = new DataType[6];
    private int value_;
    public static final int _T_NULL = 0;
    public static final DataType T_NULL = new DataType(0);
    public static final int _T_BOOL = 1;
    public static final DataType T_BOOL = new DataType(1);
    public static final int _T_LONG = 2;
    public static final DataType T_LONG = new DataType(2);
    public static final int _T_STRING = 3;
    public static final DataType T_STRING = new DataType(3);
    public static final int _T_BLOB = 4;
    public static final DataType T_BLOB = new DataType(4);
    public static final int _T_LIST = 5;
    public static final DataType T_LIST = new DataType(5);

    protected DataType(int value)
    {
        values_[value] = this;
        value_ = value;
    }

    public int value()
    {
        return value_;
    }

    public static DataType from_int(int value)
    {
        // Codes 0 to 5 return the registered constant, e.g. from_int(3) gives T_STRING; 6 or more
        // throws IllegalArgumentException.
        if(value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }

}
