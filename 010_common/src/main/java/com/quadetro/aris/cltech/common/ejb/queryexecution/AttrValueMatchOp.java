/*
 * Defines eight fixed match operators as a type-safe enumeration, each paired with an int code
 * from 0 to 7 that callers can switch on through the matching _EQ to _NOTPRESENT constants. Each
 * constant's constructor stores it in a static table at its code, from_int looks codes up in that
 * table, and readResolve routes deserialized copies through from_int so that only the registered
 * instances are in use and == comparisons keep working.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class AttrValueMatchOp
	implements Serializable, ITLObject
{

    protected AttrValueMatchOp(int value)
    {
        values_[value] = this;
        value_ = value;
    }

    public int value()
    {
        return value_;
    }

    private Object readResolve() throws ObjectStreamException
    {
        return from_int(value_);
    }

    /**
     * Codes from 0 to 7 return the shared instance; 8 or more throws IllegalArgumentException.
     */
    public static AttrValueMatchOp from_int(int value)
    {
        if(value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }

    static final long serialVersionUID = -7514971271557515733L;
    /**
     * Must stay above the constants: static initializers run in text order, so this array has to
     * exist before any constant's constructor writes into it.
     */
    private static AttrValueMatchOp values_[] = new AttrValueMatchOp[8];
    private int value_;
    public static final int _EQ = 0;
    public static final AttrValueMatchOp EQ = new AttrValueMatchOp(0);
    public static final int _GT = 1;
    public static final AttrValueMatchOp GT = new AttrValueMatchOp(1);
    public static final int _LT = 2;
    public static final AttrValueMatchOp LT = new AttrValueMatchOp(2);
    public static final int _GEQ = 3;
    public static final AttrValueMatchOp GEQ = new AttrValueMatchOp(3);
    public static final int _LEQ = 4;
    public static final AttrValueMatchOp LEQ = new AttrValueMatchOp(4);
    public static final int _NEQ = 5;
    public static final AttrValueMatchOp NEQ = new AttrValueMatchOp(5);
    public static final int _PRESENT = 6;
    public static final AttrValueMatchOp PRESENT = new AttrValueMatchOp(6);
    public static final int _NOTPRESENT = 7;
    public static final AttrValueMatchOp NOTPRESENT = new AttrValueMatchOp(7);

}
