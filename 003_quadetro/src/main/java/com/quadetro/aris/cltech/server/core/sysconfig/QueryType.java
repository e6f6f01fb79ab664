/*
 * Defines five int-coded query kinds with a reverse lookup: each constant's constructor stores it
 * in values_ at its code, and from_int maps a code back to the constant.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class QueryType implements Serializable, ICLObject {
    static final long serialVersionUID = -3426491672137639398L;
    /**
     * Declared ahead of the constants so the array exists while they are built; a sixth constant
     * with code 5 would need this length raised, or class initialization fails.
     */
    private static QueryType[] values_ = new QueryType[5];
    private int value_;

    public static final int _NESTED_QUERY = 0;
    public static final QueryType NESTED_QUERY = new QueryType(_NESTED_QUERY);

    public static final int _GROUP_QUERY = 1;
    public static final QueryType GROUP_QUERY = new QueryType(_GROUP_QUERY);

    public static final int _OBJTOMODEL_QUERY = 2;
    public static final QueryType OBJTOMODEL_QUERY = new QueryType(_OBJTOMODEL_QUERY);

    public static final int _OBJTOOBJ_QUERY = 3;
    public static final QueryType OBJTOOBJ_QUERY = new QueryType(_OBJTOOBJ_QUERY);

    public static final int _MODEL_QUERY = 4;
    public static final QueryType MODEL_QUERY = new QueryType(_MODEL_QUERY);

    protected QueryType(int value) {
        values_[value] = this;
        value_ = value;
    }

    public int value() {
        return value_;
    }

    /**
     * from_int(4) gives MODEL_QUERY; from_int(5) throws IllegalArgumentException, and a negative
     * code fails on the array access.
     */
    public static QueryType from_int(int value) {
        if (value < values_.length) {
            return values_[value];
        } else {
            throw new IllegalArgumentException("Value (" + value + ") out of range");
        }
    }
}
