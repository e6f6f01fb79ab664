/*
 * Enum-style IDL type with six fixed instances, ordinals 0 to 5, each stored by ordinal in a
 * static table when it is built. from_int returns the stored instance, so each kind has exactly
 * one object.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class AttrKind
	implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Must be declared before the constants, whose constructors write into it; its length of 6
	 * must match the number of kinds.
	 */
	private static AttrKind[] values_ = new AttrKind[6];
	private int value_;
	public static final int _LONGDEF = 0;
	public static final AttrKind LONGDEF = new AttrKind(_LONGDEF);
	public static final int _DOUBLEDEF = 1;
	public static final AttrKind DOUBLEDEF = new AttrKind(_DOUBLEDEF);
	public static final int _TIMEDEF = 2;
	public static final AttrKind TIMEDEF = new AttrKind(_TIMEDEF);
	public static final int _SIMDATEDEF = 3;
	public static final AttrKind SIMDATEDEF = new AttrKind(_SIMDATEDEF);
	public static final int _SIMDATESPANDEF = 4;
	public static final AttrKind SIMDATESPANDEF = new AttrKind(_SIMDATESPANDEF);
	public static final int _STRINGDEF = 5;
	public static final AttrKind STRINGDEF = new AttrKind(_STRINGDEF);

	public int value()
	{
		return value_;
	}

	public static AttrKind from_int(int value)
	{
		// Values of 6 or more raise BAD_PARAM, while a negative value fails at the array index.
		if (value >= values_.length)
			throw new org.omg.CORBA.BAD_PARAM("Value ("+value+") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
		return values_[value];
	}

	protected AttrKind(int value)
	{
		// This slot is the instance that from_int and readResolve hand back.
		values_[value] = this;
		value_ = value;
	}

	/**
	 * Returns the registered instance in place of a deserialized copy, so identity checks against
	 * the constants keep working.
	 */
	private Object readResolve()
	throws java.io.ObjectStreamException
	{
		return from_int(value());
	}
}
