/*
 * Enumeration of four start/end kinds, written as a class with one shared instance per integer
 * value so that instances can be compared with ==. Each constructor call registers its instance in
 * values_ at its own index. from_int looks instances up there, and readResolve uses it to restore
 * the shared instance after Java deserialization.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class VSimStartEndKind implements IDLEntity {
    protected VSimStartEndKind(final int value) {
        // Registers this instance under its value; it is called only by the static constants
        // below.
        values_[value] = this;
        this.value_ = value;
    }

    public int value() {
        return value_;
    }

    public static VSimStartEndKind from_int(final int value) {
        // Values of 4 or more are rejected with BAD_PARAM, status COMPLETED_NO. For example,
        // from_int(2) returns ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED.
        if (value >= values_.length) {
            throw new BAD_PARAM("Value (" + value + ") out of range", 25,
                    CompletionStatus.COMPLETED_NO);
        }
        return values_[value];
    }

    private Object readResolve() throws ObjectStreamException {
        // Replaces a freshly deserialized copy with the registered instance, so identity
        // comparisons keep working.
        return from_int(this.value());
    }

    private int value_;
    /**
     * Must stay declared before the constants, because static initializers run in text order and
     * each constant's constructor writes into this array. Its size of 4 matches the number of
     * kinds.
     */
    private static VSimStartEndKind[] values_ = new VSimStartEndKind[4];
    public static final int _ABSOLUTE_START_AND_END = 0;
    public static final VSimStartEndKind ABSOLUTE_START_AND_END = new VSimStartEndKind(
            _ABSOLUTE_START_AND_END);
    public static final int _RELATIVE_START_AND_END = 1;
    public static final VSimStartEndKind RELATIVE_START_AND_END = new VSimStartEndKind(
            _RELATIVE_START_AND_END);
    public static final int _ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = 2;
    public static final VSimStartEndKind ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = new VSimStartEndKind(
            _ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED);
    public static final int _RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = 3;
    public static final VSimStartEndKind RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = new VSimStartEndKind(
            _RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED);

}
