package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMessageLevel implements org.omg.CORBA.portable.IDLEntity
{
    private static VMessageLevel[] values_ = new VMessageLevel[3];
    private int value_;

    public static final int _INFO = 0;
    public static final VMessageLevel INFO = new VMessageLevel(_INFO);

    public static final int _WARNING = 1;
    public static final VMessageLevel WARNING = new VMessageLevel(_WARNING);

    public static final int _ERROR = 2;
    public static final VMessageLevel ERROR = new VMessageLevel(_ERROR);

    protected VMessageLevel(int value)
    {
        values_[value] = this;
        value_ = value;
    }

    public int value()
    {
        return value_;
    }

    public static VMessageLevel from_int(int value)
    {
        if (value >= 0 && value < values_.length)
        {
            return values_[value];
        }
        throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    private java.lang.Object readResolve() throws java.io.ObjectStreamException
    {
        return from_int(value());
    }
}
