package com.quadetro.aris.cltech.common.corba.webreportbase;

public class eExecOptionType implements org.omg.CORBA.portable.IDLEntity
{
    private static eExecOptionType[] values_ = new eExecOptionType[6];
    private int value_;

    public static final int _OPT_BOOL = 0;
    public static final eExecOptionType OPT_BOOL = new eExecOptionType(_OPT_BOOL);

    public static final int _OPT_GROUP = 1;
    public static final eExecOptionType OPT_GROUP = new eExecOptionType(_OPT_GROUP);

    public static final int _OPT_MODEL = 2;
    public static final eExecOptionType OPT_MODEL = new eExecOptionType(_OPT_MODEL);

    public static final int _OPT_OBJECT = 3;
    public static final eExecOptionType OPT_OBJECT = new eExecOptionType(_OPT_OBJECT);

    public static final int _OPT_PACKAGE = 4;
    public static final eExecOptionType OPT_PACKAGE = new eExecOptionType(_OPT_PACKAGE);

    public static final int _OPT_EXTENSION = 5;
    public static final eExecOptionType OPT_EXTENSION = new eExecOptionType(_OPT_EXTENSION);

    protected eExecOptionType(int value)
    {
        values_[value] = this;
        value_ = value;
    }

    public int value()
    {
        return value_;
    }

    public static eExecOptionType from_int(int value)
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
