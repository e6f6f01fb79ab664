/*
 * Represents six argument kinds as shared objects, each holding an int code from 0 to 5;
 * VFormatterArgument turns its stored code back into one of these through from_int. Codes 0 to 5
 * return the matching constant, and 6 or more throws IllegalArgumentException.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class ArgAttrKind implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    static final long serialVersionUID = 694053109497813246L;
    /**
     * Registers the new instance in values_ under its code, so each code may be used once; a
     * repeated code would replace the earlier entry.
     */
    protected ArgAttrKind(int value_) {
        values_[value_] = this;
        this.value_ = value_;
    }
    public int value() { return value_; }
    public static ArgAttrKind from_int(int i) {
        if(i < values_.length)
            return values_[i];
        else
            throw new IllegalArgumentException("Value (" + i + ") out of range");
    }
    /**
     * Must stay above the constants: static initializers run in order, and each constructor call
     * writes into this array.
     */
    private static ArgAttrKind values_[] = new ArgAttrKind[6];
    private int value_;
    public static final int _ARGLONGDEF = 0;
    public static final ArgAttrKind ARGLONGDEF =  new ArgAttrKind(
            _ARGLONGDEF);
    public static final int _ARGDOUBLEDEF = 1;
    public static final ArgAttrKind ARGDOUBLEDEF =  new ArgAttrKind(
            _ARGDOUBLEDEF);
    public static final int _ARGTIMEDEF = 2;
    public static final ArgAttrKind ARGTIMEDEF =  new ArgAttrKind(
            _ARGTIMEDEF);
    public static final int _ARGSIMDATEDEF = 3;
    public static final ArgAttrKind ARGSIMDATEDEF =  new ArgAttrKind(
            _ARGSIMDATEDEF);
    public static final int _ARGSIMDATESPANDEF = 4;
    public static final ArgAttrKind ARGSIMDATESPANDEF =  new ArgAttrKind(
            _ARGSIMDATESPANDEF);
    public static final int _ARGSTRINGDEF = 5;
    public static final ArgAttrKind ARGSTRINGDEF =  new ArgAttrKind(_ARGSTRINGDEF);
}
