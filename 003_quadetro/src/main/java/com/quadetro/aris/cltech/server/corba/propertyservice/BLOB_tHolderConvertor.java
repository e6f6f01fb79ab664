/*
 * Converts BLOB_tHolder objects, and one- and two-dimensional arrays of them, between this CORBA
 * package and the core propertyservice package. A single null holder maps to null, while a null
 * array maps to an empty array. The array overloads convert element by element through the
 * single-holder overloads.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

public class BLOB_tHolderConvertor {
	public static com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder convert(final BLOB_tHolder value) {
		if (value == null) {
			return null;
		}
		final com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder result = new com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder();
		// The same byte array reference goes into the new holder, so both holders share the bytes
		// and no copy is made.
		result.value = (value.value);
		return result;
	}

	public static BLOB_tHolder convert(final com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder value) {
		if (value == null) {
			return null;
		}
		final BLOB_tHolder result = new BLOB_tHolder();
		result.value = (value.value);
		return result;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder[] convert(final BLOB_tHolder[] value) {
		if (value == null) {
			// A null array yields an empty array rather than null, while null elements inside a
			// non-null array still become null.
			return new com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder[0];
		}
		final com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder result[] = new com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder[value.length];
		for (int i = 0; i < value.length; i++) {
			result[i] = convert(value[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder[][] convert(final BLOB_tHolder[][] value) {
		if (value == null) {
			return new com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder[0][];
		}
		final com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder result[][] = new com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder[value.length][];
		for (int i = 0; i < value.length; i++) {
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// array: {null, {h}} gives {{}, {h'}}, with h' a new holder sharing h's bytes.
			result[i] = convert(value[i]);
		}
		return result;
	}

	public static BLOB_tHolder[] convert(final com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder[] value) {
		if (value == null) {
			return new BLOB_tHolder[0];
		}
		final BLOB_tHolder result[] = new BLOB_tHolder[value.length];
		for (int i = 0; i < value.length; i++) {
			result[i] = convert(value[i]);
		}
		return result;
	}

	public static BLOB_tHolder[][] convert(final com.quadetro.aris.cltech.server.core.propertyservice.BLOB_tHolder[][] value) {
		if (value == null) {
			return new BLOB_tHolder[0][];
		}
		final BLOB_tHolder result[][] = new BLOB_tHolder[value.length][];
		for (int i = 0; i < value.length; i++) {
			result[i] = convert(value[i]);
		}
		return result;
	}
}
