/*
 * Maps the CORBA-side exServiceNotExists to the core adminagent type of the same name and back,
 * for single values and for one- and two-dimensional arrays. No state is copied: a non-null input
 * becomes a newly constructed instance of the other type, and null stays null. The array overloads
 * allocate a result of the same length and fill it element by element. The two-dimensional form
 * calls the one-dimensional one for each row.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exServiceNotExistsConvertor {

	public exServiceNotExistsConvertor() {
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists convert(exServiceNotExists value) {
		if (value == null)
			return null;
		else
			return new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists();
	}

	public static exServiceNotExists convert(com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists value) {
		if (value == null)
			return null;
		else
			return new exServiceNotExists();
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists[] convert(exServiceNotExists values[]) {
		// A null array yields an empty array rather than null, while null elements inside a
		// non-null array stay null in the result.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists[0];
		com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists result[] = new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists[values.length];
		for (int i = 0; i < values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists[][] convert(exServiceNotExists values[][]) {
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists[0][];
		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// overload, so a null row turns into an empty row, e.g. {null, {e}} becomes {{}, {new
		// instance}}.
		com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists result[][] = new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists[values.length][];
		for (int i = 0; i < values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static exServiceNotExists[] convert(com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists values[]) {
		if (values == null)
			return new exServiceNotExists[0];
		exServiceNotExists result[] = new exServiceNotExists[values.length];
		for (int i = 0; i < values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static exServiceNotExists[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists values[][]) {
		if (values == null)
			return new exServiceNotExists[0][];
		exServiceNotExists result[][] = new exServiceNotExists[values.length][];
		for (int i = 0; i < values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}
}
