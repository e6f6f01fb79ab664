/*
 * Defines two shared instances, T_DELIMITER with value 0 and T_LDAPATTR with value 1. Each
 * constructor registers its instance in a static table indexed by its value, and from_int reads
 * that table.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MappingType implements Serializable, ICLObject {

    static final long serialVersionUID = -2687863414336809232L;

    protected MappingType(int value) {
        values_[value] = this;
        value_ = value;
    }

    public int value() {
        return value_;
    }

    public static MappingType from_int(int value) {
        // Only the upper bound is tested; a negative value fails at the array access with
        // ArrayIndexOutOfBoundsException.
        if(value < values_.length)
            return values_[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }

    /**
     * Must stay declared above the constants, because static initializers run in order and the
     * constructor writes into this array.
     */
    private static MappingType values_[] = new MappingType[2];
    private int value_;
    public static final int _T_DELIMITER = 0;
    public static final MappingType T_DELIMITER = new MappingType(0);
    public static final int _T_LDAPATTR = 1;
    public static final MappingType T_LDAPATTR = new MappingType(1);

}
