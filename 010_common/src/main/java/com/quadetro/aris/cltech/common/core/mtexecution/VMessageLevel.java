/*
 * Four message levels kept as singletons, each stored in a static array at the index of its int
 * code so from_int can look it up.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMessageLevel implements Serializable, ICLObject {

         static final long serialVersionUID = 1333943123886596043L;

    /**
     * Must stay declared before the constants: static initializers run in textual order, and each
     * constructor writes into this array, which would otherwise still be null.
     */
    private static VMessageLevel[] values_ = new VMessageLevel[4];

    private int value_;

    public static final int _INFO = 0;
    public static final VMessageLevel INFO = new VMessageLevel(_INFO);

    public static final int _WARNING = 1;
    public static final VMessageLevel WARNING = new VMessageLevel(_WARNING);

    public static final int _ERROR = 2;
    public static final VMessageLevel ERROR = new VMessageLevel(_ERROR);

    public static final int _MERGE = 3;
    public static final VMessageLevel MERGE = new VMessageLevel(_MERGE);

    protected VMessageLevel(int value) {
        values_[value] = this;
        this.value_ = value;
    }

    public int value() {
        return value_;
    }

    /**
     * Only the upper bound is checked: from_int(2) returns ERROR and from_int(4) throws
     * IllegalArgumentException, while a negative code passes the test and fails on the array
     * access with ArrayIndexOutOfBoundsException.
     */
    public static VMessageLevel from_int(int v) {
        if (v < values_.length) {
            return values_[v];
        }
        else {
            throw new IllegalArgumentException("Value (" + v + ") out of range");
        }
    }
}
