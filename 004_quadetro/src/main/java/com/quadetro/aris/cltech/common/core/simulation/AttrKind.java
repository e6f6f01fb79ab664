/*
 * Represents the six kinds a StatValue can hold as shared objects with int codes 0 to 5, matching
 * the codes StatValue stores. from_int returns the constant for a code and throws
 * IllegalArgumentException for 6 or more.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class AttrKind implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    static final long serialVersionUID = 7197114875242754057L;
    /**
     * Stores this instance in values_ at its code, so two constants with the same code would leave
     * only the later one reachable.
     */
    protected AttrKind(int value_) {
        values_[value_] = this;
        this.value_ = value_;
    }
    public int value() { return value_; }
    public static AttrKind from_int(int i) {
        if(i < values_.length)
            return values_[i];
        else
            throw new IllegalArgumentException("Value (" + i + ") out of range");
    }
    /**
     * Declared before the constants because their construction writes into it during class
     * initialization.
     */
    private static AttrKind values_[] = new AttrKind[6];
    private int value_;
    public static final int _LONGDEF = 0;
    public static final AttrKind LONGDEF =  new AttrKind(_LONGDEF);
    public static final int _DOUBLEDEF = 1;
    public static final AttrKind DOUBLEDEF =  new AttrKind(_DOUBLEDEF);
    public static final int _TIMEDEF = 2;
    public static final AttrKind TIMEDEF =  new AttrKind(_TIMEDEF);
    public static final int _SIMDATEDEF = 3;
    public static final AttrKind SIMDATEDEF =  new AttrKind(_SIMDATEDEF);
    public static final int _SIMDATESPANDEF = 4;
    public static final AttrKind SIMDATESPANDEF =  new AttrKind(_SIMDATESPANDEF);
    public static final int _STRINGDEF = 5;
    public static final AttrKind STRINGDEF =  new AttrKind(_STRINGDEF);
}
