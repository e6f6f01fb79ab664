/*
 * Emulates a closed enumeration of six argument attribute kinds, each a singleton instance paired
 * with an int code from 0 to 5. Each constant's constructor registers the instance in a static
 * table at the index of its code. value() turns an instance into its code, and from_int turns a
 * code back into the same registered instance, so callers can compare kinds with ==.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ArgAttrKind
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 694053109497813246L;

    /**
     * Sized to exactly six slots, one per constant below; it must be declared before the constants
     * because static initializers run in textual order.
     */
    private static ArgAttrKind [] values_ = new ArgAttrKind[6];

    private int value_;

    public static final int     _ARGLONGDEF         = 0;
    public static final ArgAttrKind ARGLONGDEF         = new ArgAttrKind(_ARGLONGDEF);

    public static final int     _ARGDOUBLEDEF       = 1;
    public static final ArgAttrKind ARGDOUBLEDEF       = new ArgAttrKind(_ARGDOUBLEDEF);

    public static final int     _ARGTIMEDEF         = 2;
    public static final ArgAttrKind ARGTIMEDEF         = new ArgAttrKind(_ARGTIMEDEF);

    public static final int     _ARGSIMDATEDEF      = 3;
    public static final ArgAttrKind ARGSIMDATEDEF      = new ArgAttrKind(_ARGSIMDATEDEF);

    public static final int     _ARGSIMDATESPANDEF  = 4;
    public static final ArgAttrKind ARGSIMDATESPANDEF  = new ArgAttrKind(_ARGSIMDATESPANDEF);

    public static final int     _ARGSTRINGDEF       = 5;
    public static final ArgAttrKind ARGSTRINGDEF       = new ArgAttrKind(_ARGSTRINGDEF);

    protected ArgAttrKind(int value)
    {
        // Storing by code builds the lookup table; a code of 6 or more would throw
        // ArrayIndexOutOfBoundsException here during class initialization.
        values_[value] = this;
        value_ = value;
    }

  public int value() { return value_; }

  static public ArgAttrKind from_int(int i) {
    // Only the upper bound is tested, so from_int(6) raises IllegalArgumentException while
    // from_int(-1) fails at the array access instead; from_int(2) returns ARGTIMEDEF.
    if (i >= values_.length) {
	throw new IllegalArgumentException("Value (" + i + ") out of range");
    }
    return values_[i];
  }

}
