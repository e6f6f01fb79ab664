/*
 * Integer-backed enumeration of four variant kinds, each a single shared instance registered in
 * values_ by its constructor so that from_int can look constants up by index.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

public class VariantType 
    implements org.omg.CORBA.portable.IDLEntity 
{
    // must be initialized before the constants below, whose constructors register into it
    private static VariantType[] values_ = {null, null, null, null};

    public final static int _VARIANT = 0;
    final public static VariantType VARIANT = new VariantType(_VARIANT);

    public final static int _MASTER = 1;
    final public static VariantType MASTER = new VariantType(_MASTER);

    public final static int _MASTER_NOT_IN_DB = 2;
    final public static VariantType MASTER_NOT_IN_DB = new VariantType(_MASTER_NOT_IN_DB);

    public final static int _MASTER_NOT_READABLE = 3;
    final public static VariantType MASTER_NOT_READABLE = new VariantType(_MASTER_NOT_READABLE);

    public int value() {
        return value_;
    }

    /**
     * Values 0 to 3 return the matching constant; a value of 4 or more raises BAD_PARAM with minor
     * code 25 and COMPLETED_NO.
     */
    public static VariantType from_int(int value) {
        if (value < values_.length) {
            return values_[value];
        } else {
            throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
        }
    }

    protected VariantType(int value) {
        this.value_ = value;
        values_[value_] = this;
    }

    private int value_;

    /**
     * Deserialization swaps the new copy for the registered constant, so == comparisons against
     * VARIANT, MASTER and the other constants still hold.
     */
    private Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }
}
