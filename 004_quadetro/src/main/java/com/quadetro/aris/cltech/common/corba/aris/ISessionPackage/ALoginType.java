/*
 * Models a two-member enumeration as a class whose constants register themselves in a static
 * table, so an integer read from the wire maps back to the same shared instance; from_int indexes
 * that table and readResolve routes deserialization through it.
 */
package com.quadetro.aris.cltech.common.corba.aris.ISessionPackage;

public class ALoginType implements org.omg.CORBA.portable.IDLEntity {
	private int value_;
	/**
	 * Declared before the constants so the array exists when their constructors store into it; its
	 * length of 2 is the bound from_int checks.
	 */
	private static ALoginType[] values_ = new ALoginType[2];

	public static final int _ARISLOGIN = 0;

	public static final ALoginType ARISLOGIN = new ALoginType(_ARISLOGIN);

	public static final int _BOLOGIN = 1;

	public static final ALoginType BOLOGIN = new ALoginType(_BOLOGIN);

	public int value() {
		return value_;
	}

	public static ALoginType from_int(int value) {
		// Values of 2 or more raise BAD_PARAM with status COMPLETED_NO.
		if (value >= values_.length)
			throw new org.omg.CORBA.BAD_PARAM("Value (" + value
					+ ") out of range", 25,
					org.omg.CORBA.CompletionStatus.COMPLETED_NO);
		return values_[value];
	}

	protected ALoginType(int i) {
		values_[i] = this;
		value_ = i;
	}

	/**
	 * Keeps deserialized instances identical to the shared constants.
	 * 
	 * @return ALoginType
	 * @throws java.io.ObjectStreamException
	 */
	private java.lang.Object readResolve() throws java.io.ObjectStreamException {
		return ALoginType.from_int(value());
	}
}
