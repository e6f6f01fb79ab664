/*
 * Implements a fixed three-value enumeration as a class: each constant registers itself in a
 * static array at its int index, from_int maps an int back to that shared instance, and value()
 * gives the int.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfModelToObjTypes
    implements Serializable, ICLObject
{

    /**
     * The index must be 0 to 2, or the array store throws ArrayIndexOutOfBoundsException; reusing
     * an index replaces the registered instance.
     */
    protected ConfModelToObjTypes(int _value)
    {
        values_[_value] = this;
        value_ = _value;
    }

    public int value()
    {
        return value_;
    }

    public static ConfModelToObjTypes from_int(int value)
    {
        // Only the upper bound is checked: from_int(2) returns M2O_UNDEFINED, from_int(3) throws
        // IllegalArgumentException, and a negative value throws ArrayIndexOutOfBoundsException at
        // the array access.
        if(value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }

    // must be initialized before the constants below, whose constructors register in it
    private static ConfModelToObjTypes values_[] = new ConfModelToObjTypes[3];
    public static final int _M2O_OCCURRENCE = 0;
    public static final ConfModelToObjTypes M2O_OCCURRENCE = new ConfModelToObjTypes(0);
    public static final int _M2O_SUPERIOR_OBJECT = 1;
    public static final ConfModelToObjTypes M2O_SUPERIOR_OBJECT = new ConfModelToObjTypes(1);
    public static final int _M2O_UNDEFINED = 2;
    public static final ConfModelToObjTypes M2O_UNDEFINED = new ConfModelToObjTypes(2);
    private int value_;
    static final long serialVersionUID = 5112892731963712875L;

}
