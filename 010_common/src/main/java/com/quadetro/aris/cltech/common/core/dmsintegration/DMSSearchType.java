/*
 * Fixed set of four DMS search kinds, where each constant registers itself in a shared table under
 * its int code so that from_int maps a code back to the same instance.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DMSSearchType implements Serializable, ICLObject {
    static final long serialVersionUID = -7887536589863560684L;
    /**
     * Must stay declared above the constants, because static fields initialise in text order and
     * each constructor writes into this table.
     */
    private static DMSSearchType[] values_ = new DMSSearchType[4];
    private int value_;

    public static final int _FILENAME = 0;
    public static final DMSSearchType FILENAME = new DMSSearchType(_FILENAME);
    public static final int _TAG = 1;
    public static final DMSSearchType TAG = new DMSSearchType(_TAG);
    public static final int _CONTENT = 2;
    public static final DMSSearchType CONTENT = new DMSSearchType(_CONTENT);
    public static final int _ALL = 3;
    public static final DMSSearchType ALL = new DMSSearchType(_ALL);

    protected DMSSearchType(int value) {
        values_[value] = this;
        value_ = value;
    }

    public int value() {
        return value_;
    }


    public static DMSSearchType from_int(int i) {
        // For example, from_int(2) yields CONTENT and from_int(4) throws, while a negative code
        // passes this check and fails on the array index.
        if (i < values_.length)
            return values_[i];
        throw new IllegalArgumentException("Value (" + i + ") out of range");
    }
}
