/*
 * Closed set of three severity values, each instance registering itself by its integer code so
 * from_int returns the shared instance for a code.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class Level implements Serializable, ITLObject {

    static final long serialVersionUID = -4875733125532613591L;
    /**
     * Must stay above the LV_ constants: static initialisers run in textual order and each
     * constructor writes into this array.
     */
    private static Level[] values_ = new Level[3];
    private int value_;
    public static final int _LV_INFO = 0;
    public static final Level LV_INFO = new Level(_LV_INFO);
    public static final int _LV_WARNING = 1;
    public static final Level LV_WARNING = new Level(_LV_WARNING);
    public static final int _LV_ERROR = 2;
    public static final Level LV_ERROR = new Level(_LV_ERROR);

    protected Level(int value) {
        values_[value] = this;
        value_ = value;
    }

    public int value() {
        return value_;
    }

    public static Level from_int(int value) {
        // Only the upper bound is checked, so a negative code throws
        // ArrayIndexOutOfBoundsException.
        if (value < values_.length) {
            return values_[value];
        } else {
            throw new IllegalArgumentException("Value (" + value + ") out of range");
        }
    }
}
