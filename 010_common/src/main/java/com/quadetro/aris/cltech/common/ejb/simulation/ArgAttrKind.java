/*
 * Defines a fixed, serializable set of six kind constants, each wrapping an int index from 0 to 5.
 * Constructing a constant records it in a static table, so from_int can map an index back to the
 * shared instance for it, and value returns the index.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ArgAttrKind implements Serializable, ITLObject {

    static final long serialVersionUID = -6661961731091819280L;

    /**
     * This is declared before the constants so the table already exists when their initializers
     * run. Each constructor call stores the new instance at its own index, replacing any earlier
     * entry for that index.
     */
    private static ArgAttrKind[] values_ = new ArgAttrKind[6];

    private int value_;

    public final static int _ARGLONGDEF = 0;

    public final static ArgAttrKind ARGLONGDEF = new ArgAttrKind(
            _ARGLONGDEF);

    public final static int _ARGDOUBLEDEF = 1;

    public final static ArgAttrKind ARGDOUBLEDEF = new ArgAttrKind(
            _ARGDOUBLEDEF);

    public final static int _ARGTIMEDEF = 2;

    public final static ArgAttrKind ARGTIMEDEF = new ArgAttrKind(
            _ARGTIMEDEF);

    public final static int _ARGSIMDATEDEF = 3;

    public final static ArgAttrKind ARGSIMDATEDEF = new ArgAttrKind(
            _ARGSIMDATEDEF);

    public final static int _ARGSIMDATESPANDEF = 4;

    public final static ArgAttrKind ARGSIMDATESPANDEF = new ArgAttrKind(
            _ARGSIMDATESPANDEF);

    public final static int _ARGSTRINGDEF = 5;

    public final static ArgAttrKind ARGSTRINGDEF = new ArgAttrKind(
            _ARGSTRINGDEF);

    protected ArgAttrKind(int value) {
        values_[value] = this;
        value_ = value;
    }

    public int value() {
        return value_;
    }

    public static ArgAttrKind from_int(int value) {
        // Indices 0 to 5 return the registered constant. An index of 6 or more throws
        // IllegalArgumentException naming the value.
        if (value < values_.length) {
            return values_[value];
        } else {
            throw new IllegalArgumentException("Value (" + value
                    + ") out of range");
        }
    }
}
