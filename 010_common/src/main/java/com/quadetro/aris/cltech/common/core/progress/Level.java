package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class Level implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -611305401919520555L;

    /**
     * Must stay above the constants, because static fields initialize in order and the constructor
     * writes here. Size 3 must equal the number of constants.
     */
    private static Level[] values_ = new Level[3];
    private int value_;

    public final static int _LV_INFO = 0;
    public final static Level LV_INFO = new Level(_LV_INFO);

    public final static int _LV_WARNING = 1;
    public final static Level LV_WARNING = new Level(_LV_WARNING);

    public final static int _LV_ERROR = 2;
    public final static Level LV_ERROR = new Level(_LV_ERROR);


    protected Level(int value)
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
    public static Level from_int(int value)
    {
        // Values 0 to 2 map to constants; 3 or more raise IllegalArgumentException.
        if (value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }


}
