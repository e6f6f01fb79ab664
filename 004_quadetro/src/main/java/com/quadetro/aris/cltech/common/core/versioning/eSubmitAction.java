/*
 * Provides the change kinds a revision entry can record as singleton instances, with codes 0 to 2.
 * Each constructor stores its instance in a shared table at its code, and from_int reads it back.
 * For example, from_int(1) returns CHANGED, and value() on DELETED gives 2.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** 
 * Type of object change (if any) for a certain object.
 */
public class eSubmitAction implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    protected eSubmitAction(int value) 
    {
        // A code of 3 or more would not fit the three-slot table, and a repeated code would
        // replace the earlier instance.
        value_ = value; values_[value] = this;
    }

    public int value() { return value_; }
    public static eSubmitAction from_int(int value)
    {
        // Only the upper bound is checked: from_int(3) raises IllegalArgumentException, while a
        // negative value raises ArrayIndexOutOfBoundsException.
        if (value < values_.length)
        {
            return values_[value];
        }
        else
            throw new IllegalArgumentException("Value (" + value + ") out of range");
    }

    static final long serialVersionUID = -7631963244285615089L;
    /**
     * The table is declared before the constants so that static initialization creates it before
     * the constructors fill it.
     */
    private static eSubmitAction[] values_ = new eSubmitAction[3];
    private int value_;
    public static final int _ADDED = 0;
    public static final eSubmitAction ADDED = new eSubmitAction(_ADDED);
    public static final int _CHANGED = 1;
    public static final eSubmitAction CHANGED = new eSubmitAction(_CHANGED);
    public static final int _DELETED = 2;
    public static final eSubmitAction DELETED = new eSubmitAction(_DELETED);
}
