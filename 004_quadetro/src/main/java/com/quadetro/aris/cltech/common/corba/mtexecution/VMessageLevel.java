/*
 * Enumerates four message levels as singleton objects. Each registers itself in values_ by its
 * integer code, so from_int and deserialization return the same instances.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMessageLevel implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Declared before the constants so the table exists when their constructors store into it.
     */
    private static VMessageLevel[] values_ = new VMessageLevel[4];
    private int value_;
    public  static final int _INFO = 0;
    public  static final VMessageLevel INFO = new VMessageLevel(_INFO);

    public  static final int _WARNING = 1;
    public  static final VMessageLevel WARNING = new VMessageLevel(_WARNING);

    public  static final int _ERROR = 2;
    public  static final VMessageLevel ERROR = new VMessageLevel(_ERROR);

    public  static final int _MERGE = 3;
    public  static final VMessageLevel MERGE = new VMessageLevel(_MERGE);

    public int value()
    {
        return value_;
    }

    protected VMessageLevel(int value)
    {
        value_ = value;
        values_[value_] = this;
    }
    public static VMessageLevel from_int(int value)
    {
        // Codes run from 0 to 3: from_int(2) gives ERROR, while from_int(4) raises BAD_PARAM.
        if (value < values_.length)
            return values_[value];
        else
            throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    private java.lang.Object readResolve() throws java.io.ObjectStreamException
    {
        // Swaps a deserialized copy for the registered instance, so identity comparisons keep
        // working.
        return from_int(value());
    }
}
