/*
 * Holds six serializable kind constants with int indices 0 to 5. They are built the same way as
 * ArgAttrKind but are a distinct type. Each constructor call records the instance in a static
 * table that from_int reads back, so an index yields the instance registered for it.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class AttrKind implements Serializable, ITLObject {

    static final long serialVersionUID = 7714246938882596691L;

    /**
     * This must be initialized before the constants below, or their constructors would find no
     * table. Its length of 6 fixes the accepted index range.
     */
    private static AttrKind[] values_ = new AttrKind[6];

    private int value_;

    public final static int _LONGDEF = 0;

    public final static AttrKind LONGDEF = new AttrKind(
            _LONGDEF);

    public final static int _DOUBLEDEF = 1;

    public final static AttrKind DOUBLEDEF = new AttrKind(
            _DOUBLEDEF);

    public final static int _TIMEDEF = 2;

    public final static AttrKind TIMEDEF = new AttrKind(
            _TIMEDEF);

    public final static int _SIMDATEDEF = 3;

    public final static AttrKind SIMDATEDEF = new AttrKind(
            _SIMDATEDEF);

    public final static int _SIMDATESPANDEF = 4;

    public final static AttrKind SIMDATESPANDEF = new AttrKind(
            _SIMDATESPANDEF);

    public final static int _STRINGDEF = 5;

    public final static AttrKind STRINGDEF = new AttrKind(
            _STRINGDEF);

    protected AttrKind(int value) {
        values_[value] = this;
        value_ = value;
    }

    public int value() {
        return value_;
    }

    public static AttrKind from_int(int value) {
        // Anything from 6 upward is rejected with an IllegalArgumentException that names the
        // value.
        if (value < values_.length) {
            return values_[value];
        } else {
            throw new IllegalArgumentException("Value (" + value
                    + ") out of range");
        }
    }
}
