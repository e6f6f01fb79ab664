/*
 * Defines the five query kinds as a fixed set of typed constants. Each instance records itself in
 * a shared static table at its own int index. from_int then maps an int back to that same
 * instance, and value() gives the int. The table has to exist before any constant is built, and
 * static fields are set up in textual order, which is why the values_ declaration comes ahead of
 * the constants.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class contains constants for filtering the queries
 */
public class ConfQueryType
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 4112563657346856078L;

    /**
     * Protected, so new kinds can only come from this class or a subclass. Reusing an index would
     * overwrite the earlier table entry.
     */
    protected ConfQueryType(int value_)
    {
	this.values_[value_] = this;
	this.value_ = value_;
    }
    public int value()
    {
	return this.value_;
    }
    /**
     * Looks the instance up in the table by index, so the same object comes back on every call for
     * the same int.
     */
    public static ConfQueryType from_int(int value)
    {
	if (value < values_.length)
	    return values_[value];
	else
	    throw new IllegalArgumentException("Value (" + value
		    + ") out of range");
    }

    // private
    private static ConfQueryType[] values_ = new ConfQueryType[5];
    private int value_;
    // Nested query (n:m relationship, including n:n)
    public static final int _NESTED_QUERY = 0;

    /**
     * Example: building NESTED_QUERY stores it at values_[0], so from_int(0) returns this exact
     * object. from_int(5) throws because 5 is not below the table length of 5.
     */
    public static final ConfQueryType NESTED_QUERY = new ConfQueryType(
	    _NESTED_QUERY);

    // Group query (1:m relationship)
    public static final int _GROUP_QUERY = 1;

    public static final ConfQueryType GROUP_QUERY = new ConfQueryType(
	    _GROUP_QUERY);

    // Obj -> model query
    public static final int _OBJTOMODEL_QUERY = 2;

    public static final ConfQueryType OBJTOMODEL_QUERY = new ConfQueryType(
	    _OBJTOMODEL_QUERY);

    // Obj -> obj query
    public static final int _OBJTOOBJ_QUERY = 3;

    public static final ConfQueryType OBJTOOBJ_QUERY = new ConfQueryType(
	    _OBJTOOBJ_QUERY);

    // Model query
    public static final int _MODEL_QUERY = 4;

    public static final ConfQueryType MODEL_QUERY = new ConfQueryType(
	    _MODEL_QUERY);

}
