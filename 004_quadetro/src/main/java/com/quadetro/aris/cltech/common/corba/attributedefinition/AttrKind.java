/*
 * Enumerated attribute kind with ten fixed instances numbered 0 to 9. Each constructor call
 * registers its instance in a shared table indexed by number, and from_int reads that table back.
 * As a result there is one instance per number, and instances can be compared with ==.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;

public class AttrKind implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Must stay declared above the constants: static fields initialize in textual order, and each
     * constructor below writes into this array, which has one slot per number 0 to 9.
     */
    private static AttrKind[] values_ = new AttrKind[10];
    private int value_;
    public static final int _TEXTDEF = 0;
    public static final AttrKind TEXTDEF = new AttrKind(0);
    public static final int _LONGDEF = 1;
    public static final AttrKind LONGDEF = new AttrKind(1);
    public static final int _DOUBLEDEF = 2;
    public static final AttrKind DOUBLEDEF = new AttrKind(2);
    public static final int _TIMEDEF = 3;
    public static final AttrKind TIMEDEF = new AttrKind(3);
    public static final int _DATEDEF = 4;
    public static final AttrKind DATEDEF = new AttrKind(4);
    public static final int _TIMESTAMPDEF = 5;
    public static final AttrKind TIMESTAMPDEF = new AttrKind(5);
    public static final int _PERIODDEF = 6;
    public static final AttrKind PERIODDEF = new AttrKind(6);
    public static final int _DOUBLEANDLONGDEF = 7;
    public static final AttrKind DOUBLEANDLONGDEF = new AttrKind(7);
    public static final int _GUIDANDLONGDEF = 8;
    public static final AttrKind GUIDANDLONGDEF = new AttrKind(8);
    public static final int _TEXTANDLONGDEF = 9;
    public static final AttrKind TEXTANDLONGDEF = new AttrKind(9);

    public int value()
    {
        return value_;
    }

    public static AttrKind from_int(int value)
    {
        if(value >= 0 && value < values_.length)
            return values_[value];
        // Any number outside 0..9, for example -1 or 10, raises BAD_PARAM with minor code 25 and
        // COMPLETED_NO.
        throw new BAD_PARAM((new StringBuilder()).append("Value (").append(value).append(") out of range").toString(), 25, CompletionStatus.COMPLETED_NO);
    }

    protected AttrKind(int value)
    {
        this.value_ = value;
        values_[this.value_] = this;
    }

    /**
     * Java deserialization would otherwise produce a second instance. This swaps it for the
     * registered one so == comparisons keep working.
     */
    private Object readResolve()
        throws ObjectStreamException
    {
        return from_int(value());
    }

}
