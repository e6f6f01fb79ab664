package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* LockType
* Project: cl_lockservice
*/
public class LockType implements Serializable, ICLObject
{

	static final long serialVersionUID = 6975197448870962200L;

    /**
	* The LockType values array.
	*/
    private static LockType[] values_ = new LockType[3];

    /**
    * Value of LockType
    */
	private int value_;

    /**
    * numeric order of LockType
    */
	public static final int _PD = 0;
	/**
	 * values_ is declared above these constants, so it is already allocated when each constructor
	 * runs; moving it below them makes the constructors throw NullPointerException during class
	 * initialization.
	 */
	public static final LockType PD = new LockType(_PD);

    /**
    * numeric order of LockType
    */
	public static final int _UX = 1;
	public static final LockType UX = new LockType(_UX);

    /**
    * numeric order of LockType
    */
	public static final int _DX = 2;
	public static final LockType DX = new LockType(_DX);

    /**
    * Constructs the LockType with the given value.
    */
    protected LockType(int value)
    {
        // Each instance registers itself at its value index, so the value must lie in 0 to 2, and
        // from_int then returns that instance.
        values_[value] = this;
        value_ = value;
    }

    /**
    * LockType of value
    */
    public int value ()
    {
        return value_;
    }

    /**
    * Helper method to convert an int to the LockType.
    */
	public static LockType from_int(int value)
    {
        // from_int(2) returns DX, while from_int(3) fails the length check and throws.
        if (value < values_.length)
            return values_[value];
        throw new IllegalArgumentException("Value (" + value + ") out of range");
    }
}
