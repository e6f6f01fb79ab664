/*
 * Type-safe enumeration of data types, each pairing a display name with an integer code in one of
 * three ranges: basic types 1 to 11, lock types 20 and 21, and array types 101 to 104. fromInt
 * maps a code back to its shared constant by indexing the group's array with the code minus the
 * group's first code, so each array must list its constants in code order with no gaps.
 */
package com.quadetro.dl.lidl;

public class ALIDLDatatype {

	public static final int _OID = 1;
	public static final int _GUID = 2;
	public static final int _INTEGER = 3;
	public static final int _SHORT = 4;
	public static final int _BOOLEAN = 5;
	public static final int _DOUBLE = 6;
	public static final int _DATE = 7;
	public static final int _TIME = 8;
	public static final int _TIMESTAMP = 9;
	public static final int _PERIOD = 10;
	public static final int _STRING = 11;
	/**
	 * Upper bound of the basic range; adding a basic type after STRING means updating this value
	 * and g_arBasicTypes together.
	 */
	private static final int _LAST_BASIC_TYPE = _STRING;

	public static final int _LOCK_TYPE = 20;
	public static final int _LOCK_BOUNDARY = 21;

	/**
	 * Exclusive lower bound, because isArrayType tests with >, so 100 itself is not an array type.
	 */
	private static final int _BEFORE_FIRSTARRAY_TYPE = 100;
	public static final int _OID_ARRAY = 101;
	public static final int _GUID_ARRAY = 102;
	public static final int _INTEGER_ARRAY = 103;
	public static final int _SHORT_ARRAY = 104;
	private static final int _LAST_ARRAY_TYPE = _SHORT_ARRAY;

	public static final ALIDLDatatype OID = new ALIDLDatatype("IOID", _OID);
	public static final ALIDLDatatype GUID = new ALIDLDatatype("AGUID", _GUID);
	public static final ALIDLDatatype INTEGER = new ALIDLDatatype("int", _INTEGER);
	public static final ALIDLDatatype SHORT = new ALIDLDatatype("short", _SHORT);
	public static final ALIDLDatatype BOOLEAN = new ALIDLDatatype("boolean", _BOOLEAN);
	public static final ALIDLDatatype DOUBLE = new ALIDLDatatype("double", _DOUBLE);
	public static final ALIDLDatatype DATE = new ALIDLDatatype("ADate", _DATE);
	public static final ALIDLDatatype TIME = new ALIDLDatatype("ATime", _TIME);
	public static final ALIDLDatatype TIMESTAMP = new ALIDLDatatype("ATimestamp", _TIMESTAMP);
	public static final ALIDLDatatype PERIOD = new ALIDLDatatype("APeriod", _PERIOD);
	public static final ALIDLDatatype STRING = new ALIDLDatatype("String", _STRING);

	public static final ALIDLDatatype LOCK_TYPE = new ALIDLDatatype("LOCK_TYPE", _LOCK_TYPE);
	public static final ALIDLDatatype LOCK_BOUNDARY = new ALIDLDatatype("LOCK_BOUNDARY", _LOCK_BOUNDARY);

	public static final ALIDLDatatype OID_ARRAY = new ALIDLDatatype("IOID[]", _OID_ARRAY);
	public static final ALIDLDatatype GUID_ARRAY = new ALIDLDatatype("AGUID[]", _GUID_ARRAY);
	public static final ALIDLDatatype INTEGER_ARRAY = new ALIDLDatatype("int[]", _INTEGER_ARRAY);
	public static final ALIDLDatatype SHORT_ARRAY = new ALIDLDatatype("short[]", _SHORT_ARRAY);

	/**
	 * The index equals code minus _OID: index 0 holds OID (1) and index 10 holds STRING (11).
	 */
	private static ALIDLDatatype[] g_arBasicTypes =
	        { OID, GUID, INTEGER, SHORT, BOOLEAN, DOUBLE, DATE, TIME, TIMESTAMP, PERIOD, STRING };

	/**
	 * The index equals code minus _LOCK_TYPE: 20 maps to 0 and 21 maps to 1.
	 */
	private static ALIDLDatatype[] g_arLockTypes = { LOCK_TYPE, LOCK_BOUNDARY };

	/**
	 * The index equals code minus _OID_ARRAY; for example, 103 maps to 2, which is INTEGER_ARRAY.
	 */
	private static ALIDLDatatype[] g_arArrayTypes = { OID_ARRAY, GUID_ARRAY, INTEGER_ARRAY, SHORT_ARRAY };

	private final String m_sName;
	private final int m_nValue;

	/**
	 * Being private, the constructor makes the constants declared here the only instances, so they
	 * can be compared by identity.
	 */
	private ALIDLDatatype(String name, int value) {
		m_sName = name;
		m_nValue = value;
	}

	@Override
    public String toString() {
		return m_sName;
	}

	/**
	 * Returns the integer code, the inverse of fromInt.
	 */
	public int _value() {
		return m_nValue;
	}

	/**
	 * For example, 9 is a basic type at index 8, which is TIMESTAMP. Codes outside all three
	 * ranges, such as 0, 12 or 100, throw IllegalArgumentException.
	 */
	public static ALIDLDatatype fromInt(int eType) {
		if (isBasicType(eType)) return g_arBasicTypes[eType - _OID];
		if (isLockType(eType)) return g_arLockTypes[eType - _LOCK_TYPE];
		if (isArrayType(eType)) return g_arArrayTypes[eType - _OID_ARRAY];
		throw new IllegalArgumentException("unsupported param datatype " + eType);
	}

	private static boolean isBasicType(int nValue) {
		return nValue >= _OID && nValue <= _LAST_BASIC_TYPE;
	}

	private static boolean isLockType(int nValue) {
		return nValue == _LOCK_TYPE || nValue == _LOCK_BOUNDARY;
	}

	private static boolean isArrayType(int nValue) {
		return nValue > _BEFORE_FIRSTARRAY_TYPE && nValue <= _LAST_ARRAY_TYPE;
	}
}
