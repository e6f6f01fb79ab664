/*
 * Enum-like set of three shared instances, SUCCESSFULL (0), FAILED (1) and CONTINUE (2), each
 * registered under its int code.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class EAuthResult implements java.io.Serializable, ICLObject {
    static final long serialVersionUID = 8618717582167419440L;

    protected EAuthResult(int value) {
        _values[value] = this;
        m_value = value;
    }

    public int value() {
        return m_value;
    }

    /**
     * Maps a code back to its instance, e.g. 2 gives CONTINUE; 3 or more throws
     * IllegalArgumentException, a negative code throws ArrayIndexOutOfBoundsException.
     */
    public static EAuthResult from_int(int value) {
        if (value < _values.length)
            return _values[value];
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }

    /**
     * Must stay declared above the constants: static initialisers run in order, and each
     * constructor writes into this array.
     */
    private static EAuthResult _values[] = new EAuthResult[3];
    private int m_value;
    public static final int _SUCCESSFULL = 0;
    public static final EAuthResult SUCCESSFULL = new EAuthResult(0);
    public static final int _FAILED = 1;
    public static final EAuthResult FAILED = new EAuthResult(1);
    public static final int _CONTINUE = 2;
    public static final EAuthResult CONTINUE = new EAuthResult(2);
}
