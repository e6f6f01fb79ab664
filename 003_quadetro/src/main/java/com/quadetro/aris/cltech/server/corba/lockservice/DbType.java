/*
 * Two-valued CORBA enumeration, BASIC and ARCHIVED, whose instances are singletons keyed by int.
 * from_int returns the registered instance, and readResolve replaces deserialized copies with it,
 * so == works.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DbType implements org.omg.CORBA.portable.IDLEntity
{

    /**
     * Must be set up before the constants below, whose constructors write into it; its length
     * limits the constants to two.
     */
    private static DbType[] values_ = new DbType[2];
    private int value_;
    public static final int _BASIC = 0;
    public static final DbType BASIC = new DbType(_BASIC);
    public static final int _ARCHIVED = 1;
    public static final DbType ARCHIVED = new DbType(_ARCHIVED);

    public int value()
    {
        return value_;
    }

    public static DbType from_int(int i)
    {
        if (i < values_.length)
            return values_[i];
        else
            throw new org.omg.CORBA.BAD_PARAM("Value (" + i + ") out of range", 25,
                org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    protected DbType(int i)
    {
        // register the instance so from_int can look it up
        values_[i] = this;
        value_ = i;
    }

    private Object readResolve() throws java.io.ObjectStreamException
    {
        return from_int(value());
    }
}
