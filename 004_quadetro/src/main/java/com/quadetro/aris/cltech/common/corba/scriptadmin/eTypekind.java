/*
 * Defines the five eTypekind constants as shared instances indexed by their integer value. Each
 * constructor call records its instance in values_, and from_int looks instances up there. Helpers
 * and readResolve use this to turn a number back into the very same object.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class eTypekind implements IDLEntity {

    /**
     * Must stay declared before the constants, because static initializers run in order and each
     * constructor writes into this array.
     */
    private static eTypekind[] values_ = new eTypekind[5];
    private int value_;
    public static final int _JAVA = 0;
    public static final eTypekind JAVA = new eTypekind(_JAVA);
    public static final int _OMTYPE = 1;
    public static final eTypekind OMTYPE = new eTypekind(_OMTYPE);
    public static final int _METAMODEL = 2;
    public static final eTypekind METAMODEL = new eTypekind(_METAMODEL);
    public static final int _CONSTANT = 3;
    public static final eTypekind CONSTANT = new eTypekind(_CONSTANT);
    public static final int _FIXED_PARAMETER = 4;
    public static final eTypekind FIXED_PARAMETER = new eTypekind(_FIXED_PARAMETER);

    public int value() {
        return value_;
    }

    public static eTypekind from_int(int value) {
        // A value of 5 or more raises BAD_PARAM with minor code 25 and COMPLETED_NO.
        if (value < values_.length)
            return values_[value];
        else
            throw new BAD_PARAM("Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO /* completed_no */);
    }

    protected eTypekind(int value) {
        values_[value] = this;
        value_ = value;
    }

    /**
     * Deserialization returns the registered instance, so identity comparisons against JAVA or the
     * other constants keep working.
     */
    private Object readResolve()
            throws ObjectStreamException {
        return from_int(value());
    }

}
