package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class ItemKind implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject {

    static final long serialVersionUID = -6180024900739425905L;

    /**
     * use the getting method to get the enumeration element.
     * @return corresponding constant to the element ordinal number.
     * @exception IllegalArgumentException index out of range.
     */
    public static ItemKind from_int(int value) {
        // Values 0 to 2 map to IK_MODEL, IK_OBJDEF and IK_GROUP. A value of 3 or more throws.
        if( value < values_.length ) {
            return values_[value];
        }
        else {
            throw new IllegalArgumentException("Value (" + value + ") out of range");
        }

    }

    /**
     * use the returned number to identify the constant of this enumeration type.
     * @return ordinal number of this enumeration constant.
     */
    public int value() {
        return value_;
    }


    /**
     * The constructor is used to generate the enumeration constants.
     * @param value ordinal number of this enumeration constant
     */
    protected ItemKind(int value) {
        // Registers each constant at its own index. values_ must stay declared above the
        // constants, because static fields initialize in text order. A constant with value 3 or
        // more needs the array size raised first.
        values_[value] = this;
        value_ = value;
    }

    // Private instance variables.
    private static ItemKind[] values_ = new ItemKind[3];
    private int value_;

    // definition of the enumeration constants
    public static final int _IK_MODEL = 0;
    public static final ItemKind IK_MODEL = new ItemKind(_IK_MODEL);
    public static final int _IK_OBJDEF = 1;
    public static final ItemKind IK_OBJDEF = new ItemKind(_IK_OBJDEF);
    public static final int _IK_GROUP = 2;
    public static final ItemKind IK_GROUP = new ItemKind(_IK_GROUP);

}
