/*
 * Two-valued CORBA enumeration whose instances are singletons keyed by their int value. from_int
 * returns the registered instance, and readResolve swaps any deserialized copy for it, so
 * comparing with == stays valid.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseStatus implements org.omg.CORBA.portable.IDLEntity
{

    /**
     * Declared before the constants so the array exists when their constructors run; its length
     * must equal the number of constants.
     */
    private static DatabaseStatus[] values_ = new DatabaseStatus[2];
    private int value_;
    public static final int _NORMAL = 0;
    public static final DatabaseStatus NORMAL = new DatabaseStatus(_NORMAL);
    public static final int _UNREGISTERED = 1;
    public static final DatabaseStatus UNREGISTERED = new DatabaseStatus(_UNREGISTERED);

    public int value()
    {
        return value_;
    }

    public static DatabaseStatus from_int(int i)
    {
        if (i < values_.length)
            return values_[i];
        else
            throw new org.omg.CORBA.BAD_PARAM("Value (" + i + ") out of range", 25,
                org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    protected DatabaseStatus(int i)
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
