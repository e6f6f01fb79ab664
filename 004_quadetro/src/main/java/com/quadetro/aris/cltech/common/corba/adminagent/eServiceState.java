/*
 * Defines nine service states with codes 0 to 8, each a single shared instance registered in a
 * static lookup table by its code. from_int turns a code back into its instance, and readResolve
 * uses it so deserialized states are the same objects as these constants. The table size must stay
 * equal to the number of states, because every constant writes itself into its own slot while the
 * class initialises.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class eServiceState implements IDLEntity {
    // Private
    // Lookup table; declared before the constants so it exists when they register themselves
    private static eServiceState[] values_ = new eServiceState[9];
    private int value_;

    // Constructors
    protected eServiceState(int value) {
        value_ = value;
        // Registration happens in the constructor, so creating a state with an existing code would
        // overwrite that slot, and a code of 9 or more would fail class initialisation.
        values_[value_] = this;
    }

    // Public
    public int value() {
        return value_;
    }

    public static eServiceState from_int(int value) {
        // For example, from_int(4) returns STOPPED, and from_int(9) throws BAD_PARAM with minor
        // code 25, marked as not completed.
        if (value >= values_.length)
            throw new BAD_PARAM("Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO);
        return values_[value];
    }

    public static final int _UNKNOWN = 0;
    public static final eServiceState UNKNOWN = new eServiceState(_UNKNOWN);

    public static final int _STARTING = 1;
    public static final eServiceState STARTING = new eServiceState(_STARTING);

    public static final int _STARTED = 2;
    public static final eServiceState STARTED = new eServiceState(_STARTED);

    public static final int _STOPPING = 3;
    public static final eServiceState STOPPING = new eServiceState(_STOPPING);

    public static final int _STOPPED = 4;
    public static final eServiceState STOPPED = new eServiceState(_STOPPED);

    public static final int _SUSPENDING = 5;
    public static final eServiceState SUSPENDING = new eServiceState(_SUSPENDING);

    public static final int _SUSPENDED = 6;
    public static final eServiceState SUSPENDED = new eServiceState(_SUSPENDED);

    public static final int _ABORTING = 7;
    public static final eServiceState ABORTING = new eServiceState(_ABORTING);

    public static final int _ABORTED = 8;
    public static final eServiceState ABORTED = new eServiceState(_ABORTED);

    private Object readResolve() throws ObjectStreamException {
        // Returning the table entry for the code replaces each deserialized copy with the shared
        // constant, so states can still be compared with ==.
        return from_int(value());
    }
}
