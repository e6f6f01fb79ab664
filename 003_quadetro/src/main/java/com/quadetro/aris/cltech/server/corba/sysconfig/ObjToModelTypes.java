/*
 * CORBA enum with three constants, each a single shared instance. Each instance is stored in
 * __array at its integer value so that from_int can look it up.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class ObjToModelTypes implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Declared before the constants so that it exists when their constructors run. Its size must
	 * cover every constant's value, or class initialisation fails on the store.
	 */
	private static ObjToModelTypes[] __array = new ObjToModelTypes[3];

	private int __value;
	protected ObjToModelTypes(int value) {
		__value = value;
		__array[__value] = this;
	};

	public static final int _O2M_ASSIGNMENT = 0;
	public static final ObjToModelTypes O2M_ASSIGNMENT = new ObjToModelTypes(_O2M_ASSIGNMENT);
	public static final int _O2M_OCCURRENCE = 1;
	public static final ObjToModelTypes O2M_OCCURRENCE = new ObjToModelTypes(_O2M_OCCURRENCE);
	public static final int _O2M_UNDEFINED = 2;
	public static final ObjToModelTypes O2M_UNDEFINED = new ObjToModelTypes(_O2M_UNDEFINED);

	public int value () {
		return __value;
	}

	public static ObjToModelTypes from_int (int value) {
		if (value >= 0 && value < __array.length)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
	}

	/**
	 * Deserialization returns the shared constant for the value, so identity comparisons with ==
	 * keep working.
	 */
	private java.lang.Object readResolve () throws java.io.ObjectStreamException {
		return from_int (value());
	}
} // class ObjToModelTypes
