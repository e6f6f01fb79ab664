/*
 * Represents six attribute kinds as singleton objects carrying int codes 0 to 5, with codes
 * matching ArgAttrKind one for one. Construction fills a static lookup array at the index of each
 * code. from_int reads that array to turn a code back into its shared instance, and value()
 * returns the code.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrKind
    implements Serializable
    , ICLObject
{
    static final long serialVersionUID = 7197114875242754057L;

    /**
     * Must be allocated before the constants that follow, because each constructor writes into it.
     */
    private static AttrKind [] values_ = new AttrKind[6];

    private int value_;

    public static final int     _LONGDEF        = 0;
    public static final AttrKind LONGDEF        = new AttrKind(_LONGDEF);

    public static final int     _DOUBLEDEF      = 1;
    public static final AttrKind DOUBLEDEF      = new AttrKind(_DOUBLEDEF);

    public static final int     _TIMEDEF        = 2;
    public static final AttrKind TIMEDEF        = new AttrKind(_TIMEDEF);

    public static final int     _SIMDATEDEF     = 3;
    public static final AttrKind SIMDATEDEF     = new AttrKind(_SIMDATEDEF);

    public static final int     _SIMDATESPANDEF = 4;
    public static final AttrKind SIMDATESPANDEF = new AttrKind(_SIMDATESPANDEF);

    public static final int     _STRINGDEF      = 5;
    public static final AttrKind STRINGDEF      = new AttrKind(_STRINGDEF);

    protected AttrKind(int value)
    {
        // Two constants built with the same code would leave only the later one reachable through
        // from_int.
        values_[value] = this;
        value_ = value;
    }

  public int value() { return value_; }

  static public AttrKind from_int(int i) {
    // A code of 6 or higher gives IllegalArgumentException; a negative code is not caught here, so
    // the array read throws instead.
    if (i >= values_.length) {
	throw new IllegalArgumentException("Value (" + i + ") out of range");
    }
    return values_[i];
  }

}
