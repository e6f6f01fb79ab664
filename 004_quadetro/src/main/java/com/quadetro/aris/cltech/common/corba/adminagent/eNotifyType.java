/*
 * Defines two notification kinds, each a single shared instance registered under its integer code
 * in a static table that from_int reads back. readResolve maps deserialized copies onto those same
 * instances.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class eNotifyType implements IDLEntity {
    // Private
    // Lookup table; declared before the constants so it exists when they register themselves
    private static eNotifyType[] values_ = new eNotifyType[2];
    private int value_;

    // Constructors
    protected eNotifyType(int value) {
        value_ = value;
        // Each constant stores itself at its own index, so any new code needs a larger table, or
        // class initialisation fails.
        values_[value_] = this;
    }

    // Public
    public int value() {
        return value_;
    }

    public static eNotifyType from_int(int value) {
        // For example, from_int(1) returns ERRORS, and from_int(2) throws BAD_PARAM with minor
        // code 25.
        if (value >= values_.length)
            throw new BAD_PARAM("Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO);
        return values_[value];
    }

    public static final int _WARNINGS = 0;
    public static final eNotifyType WARNINGS = new eNotifyType(_WARNINGS);

    public static final int _ERRORS = 1;
    public static final eNotifyType ERRORS = new eNotifyType(_ERRORS);

    private Object readResolve() throws ObjectStreamException {
        return from_int(value());
    }
}
