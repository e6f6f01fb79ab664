/*
 * Defines three int-coded constants with a reverse lookup: each constructor stores itself in
 * values_ at its own code, and from_int reads that entry back.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ModelToObjTypes implements Serializable, ICLObject {
    static final long serialVersionUID = 5579263312287844705L;
    /**
     * Declared before the constants so it exists when they are built; its length of 3 limits the
     * codes to 0 through 2.
     */
    private static ModelToObjTypes[] values_ = new ModelToObjTypes[3];
    private int value_;

    public static final int _M2O_OCCURRENCE = 0;
    public static final ModelToObjTypes M2O_OCCURRENCE = new ModelToObjTypes(_M2O_OCCURRENCE);

    public static final int _M2O_SUPERIOR_OBJECT = 1;
    public static final ModelToObjTypes M2O_SUPERIOR_OBJECT = new ModelToObjTypes(_M2O_SUPERIOR_OBJECT);

    public static final int _M2O_UNDEFINED = 2;
    public static final ModelToObjTypes M2O_UNDEFINED = new ModelToObjTypes(_M2O_UNDEFINED);

    protected ModelToObjTypes(int value) {
        values_[value] = this;
        value_ = value;
    }

    public int value() {
        return value_;
    }

    /**
     * from_int(1) gives M2O_SUPERIOR_OBJECT; from_int(3) throws IllegalArgumentException, and a
     * negative code fails on the array access instead.
     */
    public static ModelToObjTypes from_int(int value) {
        if (value < values_.length) {
            return values_[value];
        } else {
            throw new IllegalArgumentException("Value (" + value + ") out of range");
        }
    }
}
