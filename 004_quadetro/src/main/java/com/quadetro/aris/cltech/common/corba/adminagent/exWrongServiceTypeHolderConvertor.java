/*
 * Converts exWrongServiceType holders between the CORBA package and the core adminagent package,
 * both ways, singly and as one- and two-dimensional arrays. Every non-null holder yields a new
 * holder whose value goes through exWrongServiceTypeConvertor. A holder with a null value thus
 * maps to a new holder with a null value, while a null holder maps to null. The array forms
 * allocate a result of the same length and convert each entry in place.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exWrongServiceTypeHolderConvertor {

	public exWrongServiceTypeHolderConvertor() {
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder convert(exWrongServiceTypeHolder holder) {
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder result = new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder();
		// Both the holder and the exception it carries are newly built, so nothing is shared with
		// the source.
		result.value = exWrongServiceTypeConvertor.convert(holder.value);
		return result;
	}

	public static exWrongServiceTypeHolder convert(com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder holder) {
		if (holder == null)
			return null;
		exWrongServiceTypeHolder result = new exWrongServiceTypeHolder();
		result.value = exWrongServiceTypeConvertor.convert(holder.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[] convert(exWrongServiceTypeHolder holders[]) {
		// A null array returns an empty array rather than null; null holders in the array remain
		// null.
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[0];
		com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder result[] = new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[][] convert(exWrongServiceTypeHolder holders[][]) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[0][];
		// Each row is converted by the one-dimensional overload, so a null row comes back as an
		// empty row.
		com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder result[][] = new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);

		return result;
	}

	public static exWrongServiceTypeHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder holders[]) {
		if (holders == null)
			return new exWrongServiceTypeHolder[0];
		exWrongServiceTypeHolder result[] = new exWrongServiceTypeHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);

		return result;
	}

	public static exWrongServiceTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder holders[][]) {
		// The same rule applies in this direction: e.g. {null, {h}} converts to {{}, {new
		// holder}}.
		if (holders == null)
			return new exWrongServiceTypeHolder[0][];
		exWrongServiceTypeHolder result[][] = new exWrongServiceTypeHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);

		return result;
	}
}
