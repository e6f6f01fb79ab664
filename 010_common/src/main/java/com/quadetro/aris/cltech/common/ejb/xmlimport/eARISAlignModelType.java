/*
 * Typed constants for two model kinds, PROCESS with value 0 and WHITEBOARD with value 1. Each
 * constant registers itself in a static table at the index of its int value. This lets from_int
 * return the shared instance for an int, so instances can be compared by reference.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class eARISAlignModelType implements Serializable, ITLObject {
    
    static final long serialVersionUID = 8998935761774314993L;
    
    /**
     * The table must be declared above the constants, because static initializers run in textual
     * order; otherwise it would still be null when the constructors store into it.
     */
    private static eARISAlignModelType[] values_ = new eARISAlignModelType[2];
    
    private int value_;
    
    public static final int _PROCESS = 0;
    public static final eARISAlignModelType PROCESS = new eARISAlignModelType(_PROCESS);
    
    public static final int _WHITEBOARD = 1;
    public static final eARISAlignModelType WHITEBOARD = new eARISAlignModelType(_WHITEBOARD);
    
    
    protected eARISAlignModelType(int value) {
        // The int value doubles as the table index, so a value of 2 or more here would throw
        // ArrayIndexOutOfBoundsException during class initialization.
        values_[value] = this;
        value_ = value;
    }
    
    public int value(){
        return value_;
    }
    
    public static eARISAlignModelType from_int(int val) {
        // Only the upper bound is checked: from_int(2) throws IllegalArgumentException, while a
        // negative value such as -1 fails with ArrayIndexOutOfBoundsException from the array
        // access.
        if (val < values_.length)
            return values_[val];

        throw new IllegalArgumentException("Value ("+val+") out of range");
    }
}
