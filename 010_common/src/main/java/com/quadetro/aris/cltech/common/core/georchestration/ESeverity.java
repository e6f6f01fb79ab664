/*
 * Hand-built enumeration of message severities: three shared instances register themselves in a
 * static table by their int value, and from_int maps an int back to that same instance.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Severity of a message
 */
public class ESeverity implements Serializable, ICLObject {
    static final long serialVersionUID = -556723170908839804L;
    /**
     * Must stay declared before the constants, because static initializers run in order and each
     * constructor writes into this array; its length 3 bounds the legal values.
     */
    private static ESeverity[] values_ = new ESeverity[3];

    private int value_;

    /**
     * Message created by info
     */
    public static final int _INFO = 0;
    public static final ESeverity INFO = new ESeverity(_INFO);

    /**
     * Message created by warning
     */
    public static final int _WARNING = 1;
    public static final ESeverity WARNING = new ESeverity(_WARNING);

    /**
     * Message created by error
     */
    public static final int _ERROR = 2;
    public static final ESeverity ERROR = new ESeverity(_ERROR);

    protected ESeverity(int a_value) {
        values_[a_value] = this;
        value_ = a_value;
    }

    public int value() {
        return value_;
    }

    /**
     * Values 0 to 2 return the registered instance, for example 2 gives ERROR; 3 or more throws
     * IllegalArgumentException.
     */
    public static ESeverity from_int(int a_value) {
        if (a_value < values_.length) {
            return values_[a_value];
        } else
            throw (new java.lang.IllegalArgumentException("Value (" + a_value + ") out of range"));
    }
}
