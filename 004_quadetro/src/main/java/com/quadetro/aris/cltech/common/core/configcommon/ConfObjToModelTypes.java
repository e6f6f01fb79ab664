/*
 * Models a closed set of three values: each constant's constructor stores itself in a static array
 * at its index, so from_int returns that same instance and value() returns the index.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfObjToModelTypes
    implements Serializable, ICLObject
{

    /**
     * Indexes outside 0 to 2 throw ArrayIndexOutOfBoundsException here; reusing an index
     * overwrites the earlier registration.
     */
    protected ConfObjToModelTypes(int _value)
    {
        values_[_value] = this;
        value_ = _value;
    }

    public int value()
    {
        return value_;
    }

    public static ConfObjToModelTypes from_int(int value)
    {
        // For example, from_int(1) gives O2M_OCCURRENCE and from_int(5) throws
        // IllegalArgumentException; negative input instead fails at the array access.
        if(value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }

    // must be initialized before the constants below, whose constructors register in it
    private static ConfObjToModelTypes values_[] = new ConfObjToModelTypes[3];
    public static final int _O2M_ASSIGNMENT = 0;
    public static final ConfObjToModelTypes O2M_ASSIGNMENT = new ConfObjToModelTypes(0);
    public static final int _O2M_OCCURRENCE = 1;
    public static final ConfObjToModelTypes O2M_OCCURRENCE = new ConfObjToModelTypes(1);
    public static final int _O2M_UNDEFINED = 2;
    public static final ConfObjToModelTypes O2M_UNDEFINED = new ConfObjToModelTypes(2);
    private int value_;
    static final long serialVersionUID = -5063083867778805477L;
}
