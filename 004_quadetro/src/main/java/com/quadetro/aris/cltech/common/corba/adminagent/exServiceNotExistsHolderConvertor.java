/*
 * Converts exServiceNotExists holders between the CORBA package and the core adminagent package,
 * in both directions, singly and as one- and two-dimensional arrays. Each non-null holder becomes
 * a new holder whose value is passed through exServiceNotExistsConvertor. A holder with a null
 * value therefore maps to a new holder with a null value, while a null holder maps to null. Array
 * overloads keep the input length and convert entry by entry.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exServiceNotExistsHolderConvertor {

	public exServiceNotExistsHolderConvertor() {
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder convert(exServiceNotExistsHolder holder) {
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder result = new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder();
		// The result shares nothing with the source holder, so later assigning result.value leaves
		// holder.value untouched.
		result.value = exServiceNotExistsConvertor.convert(holder.value);
		return result;
	}

	public static exServiceNotExistsHolder convert(com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder holder) {
		if (holder == null)
			return null;
		exServiceNotExistsHolder result = new exServiceNotExistsHolder();
		result.value = exServiceNotExistsConvertor.convert(holder.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[] convert(exServiceNotExistsHolder holders[]) {
		// A null array gives an empty array, not null; null entries inside a non-null array stay
		// null.
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[0];
		com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder result[] = new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[][] convert(exServiceNotExistsHolder holders[][]) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[0][];
		// Rows go through the one-dimensional overload, so a null row becomes an empty row rather
		// than null.
		com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder result[][] = new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);

		return result;
	}

	public static exServiceNotExistsHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder holders[]) {
		if (holders == null)
			return new exServiceNotExistsHolder[0];
		exServiceNotExistsHolder result[] = new exServiceNotExistsHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);

		return result;
	}

	public static exServiceNotExistsHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder holders[][]) {
		// The same rule holds in this direction: an outer array of length 2 whose first row is
		// null yields a first row of length 0.
		if (holders == null)
			return new exServiceNotExistsHolder[0][];
		exServiceNotExistsHolder result[][] = new exServiceNotExistsHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);

		return result;
	}
}
