/*
 * Defines three int-coded constants with a reverse lookup: each constructor registers itself in
 * values_ at its own code, and from_int returns that entry.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ObjToModelTypes implements Serializable, ICLObject {
    static final long serialVersionUID = -1521639374260010678L;
    /**
     * Must come before the constants so it is already allocated when their constructors store into
     * it; its length of 3 bounds the codes to 0 through 2.
     */
    private static ObjToModelTypes[] values_ = new ObjToModelTypes[3];
    private int value_;

    public static final int _O2M_ASSIGNMENT = 0;
    public static final ObjToModelTypes O2M_ASSIGNMENT = new ObjToModelTypes(_O2M_ASSIGNMENT);

    public static final int _O2M_OCCURRENCE = 1;
    public static final ObjToModelTypes O2M_OCCURRENCE = new ObjToModelTypes(_O2M_OCCURRENCE);

    public static final int _O2M_UNDEFINED = 2;
    public static final ObjToModelTypes O2M_UNDEFINED = new ObjToModelTypes(_O2M_UNDEFINED);

    protected ObjToModelTypes(int value) {
        values_[value] = this;
        value_ = value;
    }

    public int value() {
        return value_;
    }

    /**
     * from_int(0) gives O2M_ASSIGNMENT; from_int(3) throws IllegalArgumentException, while a
     * negative code reaches the array and throws ArrayIndexOutOfBoundsException.
     */
    public static ObjToModelTypes from_int(int value) {
        if (value < values_.length) {
            return values_[value];
        } else {
            throw new IllegalArgumentException("Value (" + value + ") out of range");
        }
    }
}
