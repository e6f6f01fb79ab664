/*
 * Converts DataTypeHolder objects, and one- and two-dimensional arrays of them, between this CORBA
 * package and the core propertyservice package. Each single conversion creates a fresh holder and
 * converts its enclosed DataType through DataTypeConvertor. The array overloads apply the single
 * conversion to each element.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

public class DataTypeHolderConvertor {
	public static com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder convert(final DataTypeHolder value) {
		// A null holder gives null, but a holder whose value is null gives a new holder with a
		// null value, since DataTypeConvertor passes null through.
		if (value == null) {
			return null;
		}
		final com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder result = new com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder();
		result.value = (com.quadetro.aris.cltech.server.corba.propertyservice.DataTypeConvertor.convert(value.value));
		return result;
	}

	public static DataTypeHolder convert(final com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder value) {
		if (value == null) {
			return null;
		}
		final DataTypeHolder result = new DataTypeHolder();
		// The enclosed value is mapped by its ordinal, so ordinal 5 becomes this package's T_LIST.
		result.value = (com.quadetro.aris.cltech.server.corba.propertyservice.DataTypeConvertor.convert(value.value));
		return result;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder[] convert(final DataTypeHolder[] value) {
		if (value == null) {
			// A null array yields an empty array, not null, while null elements of a non-null
			// array stay null.
			return new com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder[0];
		}
		final com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder result[] = new com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder[value.length];
		for (int i = 0; i < value.length; i++) {
			result[i] = convert(value[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder[][] convert(final DataTypeHolder[][] value) {
		if (value == null) {
			return new com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder[0][];
		}
		final com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder result[][] = new com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder[value.length][];
		for (int i = 0; i < value.length; i++) {
			// Rows go through the one-dimensional overload, so {null, {h}} becomes {{}, {h'}},
			// with h' a new holder.
			result[i] = convert(value[i]);
		}
		return result;
	}

	public static DataTypeHolder[] convert(final com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder[] value) {
		if (value == null) {
			return new DataTypeHolder[0];
		}
		final DataTypeHolder result[] = new DataTypeHolder[value.length];
		for (int i = 0; i < value.length; i++) {
			result[i] = convert(value[i]);
		}
		return result;
	}

	public static DataTypeHolder[][] convert(final com.quadetro.aris.cltech.server.core.propertyservice.DataTypeHolder[][] value) {
		if (value == null) {
			return new DataTypeHolder[0][];
		}
		final DataTypeHolder result[][] = new DataTypeHolder[value.length][];
		for (int i = 0; i < value.length; i++) {
			result[i] = convert(value[i]);
		}
		return result;
	}
}
