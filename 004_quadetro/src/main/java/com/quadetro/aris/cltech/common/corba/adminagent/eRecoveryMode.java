/*
 * Defines three recovery modes, each a single shared instance stored under its integer code in a
 * static table that from_int indexes. readResolve replaces deserialized copies with those
 * instances.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class eRecoveryMode implements IDLEntity {
    // Private
    // Lookup table; declared before the constants so it exists when they register themselves
    private static eRecoveryMode[] values_ = new eRecoveryMode[3];
    private int value_;

    // Constructors
    protected eRecoveryMode(int value) {
        value_ = value;
        // Each constant registers itself at its own index, so a new code needs a larger table, or
        // class initialisation fails.
        values_[value_] = this;
    }

    // Public
    public int value() {
        return value_;
    }

    public static eRecoveryMode from_int(int value) {
        // For example, from_int(2) returns AUTO, and from_int(3) throws BAD_PARAM with minor code
        // 25.
        if (value >= values_.length)
            throw new BAD_PARAM("Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO);
        return values_[value];
    }

    public static final int _IMMEDIATE = 0;
    public static final eRecoveryMode IMMEDIATE = new eRecoveryMode(_IMMEDIATE);

    public static final int _MANUEL = 1;
    public static final eRecoveryMode MANUEL = new eRecoveryMode(_MANUEL);

    public static final int _AUTO = 2;
    public static final eRecoveryMode AUTO = new eRecoveryMode(_AUTO);

    private Object readResolve() throws ObjectStreamException {
        return from_int(value());
    }
}
