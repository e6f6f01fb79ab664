/*
 * Hand-written enumeration of four start and end modes, each one instance registered in a static
 * table at its integer index. from_int looks an instance up by index, value returns the index, and
 * readResolve swaps a deserialized copy for the registered instance so == comparison with the
 * constants still holds.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class VSimStartEndKind implements Serializable, ICLObject {
    static final long serialVersionUID = 6004319223611541699L;

    /* type methods */
    protected VSimStartEndKind(int value_) {
        // Registers the instance at its index; values_ is declared above the constants, so the
        // array exists when their initializers run, and moving it below them would throw
        // NullPointerException during class initialization.
        values_[value_] = this;
        this.value_ = value_;
    }

    public int value() {
        return value_;
    }

    private Object readResolve() throws ObjectStreamException {
        return from_int(value_);
    }

    public static VSimStartEndKind from_int(int i) {
        // Only the upper bound is tested: from_int(4) throws IllegalArgumentException with message
        // Value (4) out of range, while a negative index fails in the array access instead.
        if (i < values_.length)
            return values_[i];
        else
            throw new IllegalArgumentException("Value (" +
                    i + ") out of range");
    }

    /* value table and instance data */
    private static VSimStartEndKind values_[] = new VSimStartEndKind[ 4 ];
    private int value_;

    /* enum discriminators */
    public static final int _ABSOLUTE_START_AND_END = 0;
    public static final VSimStartEndKind ABSOLUTE_START_AND_END = new VSimStartEndKind(_ABSOLUTE_START_AND_END);

    /* enum discriminators */
    public static final int _RELATIVE_START_AND_END = 1;
    public static final VSimStartEndKind RELATIVE_START_AND_END = new VSimStartEndKind(_RELATIVE_START_AND_END);

    /* enum discriminators */
    public static final int _ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = 2;
    public static final VSimStartEndKind ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = new VSimStartEndKind(_ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED);

    /* enum discriminators */
    public static final int _RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = 3;
    public static final VSimStartEndKind RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = new VSimStartEndKind(_RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED);

}
