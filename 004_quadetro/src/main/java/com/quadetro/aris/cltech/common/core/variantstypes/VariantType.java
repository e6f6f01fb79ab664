/*
 * Provides a fixed set of variant kinds as singleton instances, one per int code from 0 to 3. Each
 * constructor call stores its instance in a shared table at its code, and from_int reads that
 * table back. For example, from_int(2) returns MASTER_NOT_IN_DB and value() on it gives 2.
 */
package com.quadetro.aris.cltech.common.core.variantstypes;

public class VariantType implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    protected VariantType(int value) 
    {
        // Registering at the code's index means two constants with the same code would overwrite
        // each other, and a code of 4 or more would not fit the table.
        value_ = value; values_[value] = this;
    }

    public int value() { return value_; }
    public static VariantType from_int(int value)
    {
        // Only the upper bound is checked: from_int(4) raises IllegalArgumentException, while a
        // negative value reaches the array and raises ArrayIndexOutOfBoundsException.
        if (value < values_.length)
        {
            return values_[value];
        }
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }

    static final long serialVersionUID = -5743711470279971081L;
    /**
     * The table is declared before the constants so that static initialization creates it before
     * any constructor writes into it.
     */
    private static VariantType[] values_ = new VariantType[4];
    private int value_;
    public static final int _VARIANT = 0;
    public static final VariantType VARIANT = new VariantType(_VARIANT);
    public static final int _MASTER = 1;
    public static final VariantType MASTER = new VariantType(_MASTER);
    public static final int _MASTER_NOT_IN_DB = 2;
    public static final VariantType MASTER_NOT_IN_DB = new VariantType(_MASTER_NOT_IN_DB);
    public static final int _MASTER_NOT_READABLE = 3;
    public static final VariantType MASTER_NOT_READABLE = new VariantType(_MASTER_NOT_READABLE);
}
