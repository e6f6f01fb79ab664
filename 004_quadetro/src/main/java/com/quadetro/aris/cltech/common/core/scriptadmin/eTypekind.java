/*
 * Hand-built enumeration of five constants with int codes 0 to 4. The constructor registers each
 * one in the static values_ table, so from_int and value() convert between code and constant.
 * values_ is declared before the constants so that it exists when they are built.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eTypekind implements Serializable, ICLObject
{
    static final long        serialVersionUID = 2282277292810843249L;

    /**
     * Constructor
     * 
     * @param int value_ 
     */
    protected eTypekind(int value_)
    {
        values_[value_] = this;
        this.value_ = value_;
    }

    /**
     * Returns the identifying integer for this enumeration value
     * 
     * @return int identifying integer
     */
    public int value()
    {
        return value_;
    }

    /**
     * Returns the enumeration value represented by the specified integer
     * 
     * @param int value_
     * @return eTypekind with specified identifying integer
     */
    public static eTypekind from_int(int value_)
    {
        // Only the upper bound is checked: from_int(3) returns CONSTANT and from_int(5) throws
        // IllegalArgumentException. A negative code ends in ArrayIndexOutOfBoundsException.
        if (value_ < values_.length)
        {
            return values_[value_];
        }
        else
        {
            throw new IllegalArgumentException("Value (" + value_
                    + ") out of range");
        }
    }

    /**
     * Length 5 matches codes 0 to 4, so a constructor call with a code of 5 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    private static eTypekind[] values_ = new eTypekind[5];

    private int              value_;

    public static final int         _JAVA            = 0;

    public static final eTypekind JAVA             = new eTypekind(_JAVA);

    public static final int         _OMTYPE          = 1;

    public static final eTypekind OMTYPE           = new eTypekind(_OMTYPE);

    public static final int         _METAMODEL       = 2;

    public static final eTypekind METAMODEL        = new eTypekind(_METAMODEL);

    public static final int         _CONSTANT        = 3;

    public static final eTypekind CONSTANT         = new eTypekind(_CONSTANT);

    public static final int         _FIXED_PARAMETER = 4;

    public static final eTypekind FIXED_PARAMETER  = new eTypekind(
                                           _FIXED_PARAMETER);

}
