/*
 * Enum-style type with three fixed shared instances, each stored by its integer code in a static
 * table so that from_int can map a code back to the same instance.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrHandling implements Serializable, ICLObject {
    static final long serialVersionUID = -6398255621450485589L;

    /**
     * Must be created before the constants below, because static initialisers run in order and
     * each constructor writes itself into its own slot here.
     */
    private static AttrHandling[] values_ = new AttrHandling[3];

    private int value_;

    public static final int _DELETE_ATTRIBUTES = 0;

    public static final AttrHandling DELETE_ATTRIBUTES = new AttrHandling(_DELETE_ATTRIBUTES);

    public static final int _CREATE_NEW_ATTRIBUTES = 1;

    public static final AttrHandling CREATE_NEW_ATTRIBUTES = new AttrHandling(_CREATE_NEW_ATTRIBUTES);

    public static final int _CREATE_AND_MODIFY_ATTRIBUTES = 2;

    public static final AttrHandling CREATE_AND_MODIFY_ATTRIBUTES = new AttrHandling(_CREATE_AND_MODIFY_ATTRIBUTES);

    protected AttrHandling(int value) {
        values_[value] = this;
        value_ = value;
    }

    public int value() {
        return value_;
    }

    public static AttrHandling from_int(int value) {
        // Only the upper bound is checked: from_int(3) throws, while from_int(1) returns
        // CREATE_NEW_ATTRIBUTES.
        if (value < values_.length) {
            return values_[value];
        } else {
            throw new IllegalArgumentException("Value (" + value + ") out of range");
        }
    }
}
