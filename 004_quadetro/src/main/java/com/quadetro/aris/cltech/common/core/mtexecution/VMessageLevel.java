/*
 * Fixed set of four message levels. Each is a shared instance registered under its int code, so
 * from_int maps a code back to that same object.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMessageLevel implements Serializable, ICLObject {
    static final long serialVersionUID = 1333943123886596043L;

    protected VMessageLevel(int no) {
        values_[no] = this;
        value_ = no;
    }

    public int value() {
        return value_;
    }

    /**
     * Only the upper bound is checked. from_int(2) returns ERROR and from_int(4) throws
     * IllegalArgumentException, while a negative code reaches the array and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static VMessageLevel from_int(int no) {
        if (no < values_.length)
            return values_[no];
        else
            throw new IllegalArgumentException("Value (" + no + ") out of range");
    }

    /**
     * Must stay above the constants, because static fields initialise in order and each
     * constructor writes into this array. Its length of 4 bounds the codes.
     */
    private static VMessageLevel[] values_ = new VMessageLevel[4];
    private int value_;
    public final static int _INFO = 0;
    public final static VMessageLevel INFO = new VMessageLevel(_INFO);

    public final static int _WARNING = 1;
    public final static VMessageLevel WARNING = new VMessageLevel(_WARNING);

    public final static int _ERROR = 2;
    public final static VMessageLevel ERROR = new VMessageLevel(_ERROR);

    public final static int _MERGE = 3;
    public final static VMessageLevel MERGE = new VMessageLevel(_MERGE);
}
