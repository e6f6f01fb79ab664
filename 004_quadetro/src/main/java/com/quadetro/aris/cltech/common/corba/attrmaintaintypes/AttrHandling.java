/*
 * Models a three-value IDL enum as a class with a shared instance per value, so values compare by
 * identity; each constructor call registers itself in a static table that from_int and
 * deserialization both read.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class AttrHandling implements org.omg.CORBA.portable.IDLEntity
{
    private int value_;
    /**
     * Declared before the constants, since static initialisers run in text order and each
     * constructor stores into this array.
     */
    private static AttrHandling[] values_ = new AttrHandling[3];

    public static final int _DELETE_ATTRIBUTES = 0;
    public static final AttrHandling DELETE_ATTRIBUTES = new AttrHandling(_DELETE_ATTRIBUTES);
    public static final int _CREATE_NEW_ATTRIBUTES = 1;
    public static final AttrHandling CREATE_NEW_ATTRIBUTES = new AttrHandling(_CREATE_NEW_ATTRIBUTES);
    public static final int _CREATE_AND_MODIFY_ATTRIBUTES = 2;
    public static final AttrHandling CREATE_AND_MODIFY_ATTRIBUTES = new AttrHandling(_CREATE_AND_MODIFY_ATTRIBUTES);

    public int value()
    {
        return value_;
    }

    public static AttrHandling from_int(int value)
    {
        if (value < values_.length)
            return values_[value];
        else
            throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    protected AttrHandling(int i)
    {
        values_[i] = this;
        value_ = i;
    }

    /**
     * Returns the registered instance, so identity comparisons still hold after deserialization.
     */
    private java.lang.Object readResolve() throws java.io.ObjectStreamException
    {
        return from_int(value());
    }
}
