/*
 * Enum-style IDL type with exactly six fixed instances, ordinals 0 to 5. Each instance stores
 * itself in a static table by ordinal when it is built, so from_int maps an integer back to the
 * same shared object.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class ArgAttrKind
	implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Declared before the constants so it already exists when their constructors run; its length
	 * of 6 must match the number of constants.
	 */
	private static ArgAttrKind[] values_ = new ArgAttrKind[6];
	private int value_;
	public static final int _ARGLONGDEF = 0;
	public static final ArgAttrKind ARGLONGDEF = new ArgAttrKind(_ARGLONGDEF);
	public static final int _ARGDOUBLEDEF = 1;
	public static final ArgAttrKind ARGDOUBLEDEF = new ArgAttrKind(_ARGDOUBLEDEF);
	public static final int _ARGTIMEDEF = 2;
	public static final ArgAttrKind ARGTIMEDEF = new ArgAttrKind(_ARGTIMEDEF);
	public static final int _ARGSIMDATEDEF = 3;
	public static final ArgAttrKind ARGSIMDATEDEF = new ArgAttrKind(_ARGSIMDATEDEF);
	public static final int _ARGSIMDATESPANDEF = 4;
	public static final ArgAttrKind ARGSIMDATESPANDEF = new ArgAttrKind(_ARGSIMDATESPANDEF);
	public static final int _ARGSTRINGDEF = 5;
	public static final ArgAttrKind ARGSTRINGDEF = new ArgAttrKind(_ARGSTRINGDEF);

	public int value()
	{
		return value_;
	}

	public static ArgAttrKind from_int(int value)
	{
		// Only the upper bound is checked, so 6 or more throws BAD_PARAM, while a negative value
		// fails at the array access instead.
		if (value >= values_.length)
			throw new org.omg.CORBA.BAD_PARAM("Value ("+value+") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
		return values_[value];
	}

	protected ArgAttrKind(int value)
	{
		// Registers the instance under its ordinal; that slot is what from_int returns.
		values_[value] = this;
		value_ = value;
	}

	/**
	 * Swaps a deserialized copy for the registered instance, so == comparisons against the
	 * constants still hold after serialization.
	 */
	private Object readResolve()
	throws java.io.ObjectStreamException
	{
		return from_int(value());
	}
}
