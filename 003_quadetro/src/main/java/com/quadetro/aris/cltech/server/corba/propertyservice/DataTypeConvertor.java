/*
 * Translates DataType values, and one- and two-dimensional arrays of them, between this CORBA
 * package and the core propertyservice package by ordinal. A single null maps to null, and a null
 * array maps to an empty array. The array overloads delegate each element to the single-value
 * overloads.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

public class DataTypeConvertor {
	public static com.quadetro.aris.cltech.server.core.propertyservice.DataType convert(final DataType value) {
		if (value == null) {
			return null;
		}
		// The ordinal from value() is looked up with the core type's from_int, so both enums must
		// use the same numbering, for example T_BLOB as 4.
		return com.quadetro.aris.cltech.server.core.propertyservice.DataType.from_int((value.value()));
	}

	public static DataType convert(final com.quadetro.aris.cltech.server.core.propertyservice.DataType value) {
		if (value == null) {
			return null;
		}
		// An ordinal of 6 or more throws BAD_PARAM from DataType.from_int.
		return DataType.from_int((value.value()));
	}

	public static DataType[] convert(final com.quadetro.aris.cltech.server.core.propertyservice.DataType[] value) {
		if (value == null) {
			return new DataType[0];
		}
		final DataType result[] = new DataType[value.length];
		for (int i = 0; i < value.length; i++) {
			result[i] = convert(value[i]);
		}
		return result;
	}

	public static DataType[][] convert(final com.quadetro.aris.cltech.server.core.propertyservice.DataType[][] value) {
		if (value == null) {
			return new DataType[0][];
		}
		final DataType result[][] = new DataType[value.length][];
		for (int i = 0; i < value.length; i++) {
			// Each row goes through the one-dimensional overload, so null rows become empty arrays
			// and null elements stay null.
			result[i] = convert(value[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.DataType[] convert(final DataType[] value) {
		if (value == null) {
			return new com.quadetro.aris.cltech.server.core.propertyservice.DataType[0];
		}
		final com.quadetro.aris.cltech.server.core.propertyservice.DataType result[] = new com.quadetro.aris.cltech.server.core.propertyservice.DataType[value.length];
		for (int i = 0; i < value.length; i++) {
			result[i] = convert(value[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.DataType[][] convert(final DataType[][] value) {
		if (value == null) {
			return new com.quadetro.aris.cltech.server.core.propertyservice.DataType[0][];
		}
		final com.quadetro.aris.cltech.server.core.propertyservice.DataType result[][] = new com.quadetro.aris.cltech.server.core.propertyservice.DataType[value.length][];
		for (int i = 0; i < value.length; i++) {
			result[i] = convert(value[i]);
		}
		return result;
	}
}
