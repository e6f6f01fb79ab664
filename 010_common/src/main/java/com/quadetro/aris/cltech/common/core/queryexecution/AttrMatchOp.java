package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class AttrMatchOp implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -2566746673341628709L;

    /**
     * Declared before AND and OR because their constructors store into it; with two slots, a third
     * constant needs a bigger array.
     */
    private static AttrMatchOp[] values_ = new AttrMatchOp[2];
    private int value_;

    public final static int _AND = 0;
    public final static AttrMatchOp AND = new AttrMatchOp(_AND);

    public final static int _OR = 1;
    public final static AttrMatchOp OR = new AttrMatchOp(_OR);


    protected AttrMatchOp(int value)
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
    public static AttrMatchOp from_int(int value)
    {
        // from_int(1) gives OR; from_int(2) fails, as the length is 2.
        if (value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }


}
