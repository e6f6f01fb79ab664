package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ItemKind implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 8194099979399435800L;

    /**
     * Declared ahead of the constants since their constructors write into it; its length 3 limits
     * the valid values to 0 through 2.
     */
    private static ItemKind[] values_ = new ItemKind[3];
    private int value_;

    public final static int _IK_MODEL = 0;
    public final static ItemKind IK_MODEL = new ItemKind(_IK_MODEL);

    public final static int _IK_OBJDEF = 1;
    public final static ItemKind IK_OBJDEF = new ItemKind(_IK_OBJDEF);

    public final static int _IK_GROUP = 2;
    public final static ItemKind IK_GROUP = new ItemKind(_IK_GROUP);


    protected ItemKind(int value)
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
    public static ItemKind from_int(int value)
    {
        // from_int(2) gives IK_GROUP; from_int(3) throws IllegalArgumentException.
        if (value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }


}
