package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class AttrValueMatchOp implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 366233886624127761L;

    /**
     * Must precede the constants, whose constructors fill it during class initialization. The
     * length 8 must grow with any added operator, or loading the class fails.
     */
    private static AttrValueMatchOp[] values_ = new AttrValueMatchOp[8];
    private int value_;

    public final static int _EQ = 0;
    public final static AttrValueMatchOp EQ = new AttrValueMatchOp(_EQ);

    public final static int _GT = 1;
    public final static AttrValueMatchOp GT = new AttrValueMatchOp(_GT);

    public final static int _LT = 2;
    public final static AttrValueMatchOp LT = new AttrValueMatchOp(_LT);

    public final static int _GEQ = 3;
    public final static AttrValueMatchOp GEQ = new AttrValueMatchOp(_GEQ);

    public final static int _LEQ = 4;
    public final static AttrValueMatchOp LEQ = new AttrValueMatchOp(_LEQ);

    public final static int _NEQ = 5;
    public final static AttrValueMatchOp NEQ = new AttrValueMatchOp(_NEQ);

    public final static int _PRESENT = 6;
    public final static AttrValueMatchOp PRESENT = new AttrValueMatchOp(_PRESENT);

    public final static int _NOTPRESENT = 7;
    public final static AttrValueMatchOp NOTPRESENT = new AttrValueMatchOp(_NOTPRESENT);


    /**
     * Serialization skips this constructor, so deserialized copies are not the registered
     * constants; compare them with value(), not ==.
     */
    protected AttrValueMatchOp(int value)
    {
        values_[value] = this;
        value_ = value;
    }


	/** return the integer value of the enum value of this type
	 * @return the int value
	 */
    public int value()
    {
        return value_;
    }


	/** return the enum value of this type appropriate to the int value
	 * @param value the int value
	 * @return the enum value
	 * @exception IllegalArgumentException if no enum value exists with that int value
	 */
    public static AttrValueMatchOp from_int(int value)
    {
        // from_int(7) returns NOTPRESENT; from_int(8) throws, since the length is 8.
        if (value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }


}
