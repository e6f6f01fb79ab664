/*
 * Maps the CORBA-side exWrongServiceType to the core adminagent type of the same name and back,
 * for single values and one- and two-dimensional arrays. A non-null input becomes a freshly
 * constructed instance and null stays null. The CORBA instance is always made with the no-argument
 * constructor, so text given to exWrongServiceType(String) does not carry over. Array overloads
 * keep the input length and convert each element, the two-dimensional form delegating row by row.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exWrongServiceTypeConvertor {

	public exWrongServiceTypeConvertor() {
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType convert(exWrongServiceType value) {
		if (value == null)
			return null;
		else
			return new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType();
	}

	public static exWrongServiceType convert(com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType value) {
		if (value == null)
			return null;
		else
			return new exWrongServiceType();
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[] convert(exWrongServiceType values[]) {
		// A null array produces an empty array instead of null; a null element stays null.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[0];
		com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType result[] = new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[values.length];
		for (int i = 0; i < values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[][] convert(exWrongServiceType values[][]) {
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[0][];
		// Rows come from the one-dimensional overload, so a null row becomes a row of length 0,
		// e.g. {null} converts to {{}}.
		com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType result[][] = new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[values.length][];
		for (int i = 0; i < values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static exWrongServiceType[] convert(com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType values[]) {
		if (values == null)
			return new exWrongServiceType[0];
		exWrongServiceType result[] = new exWrongServiceType[values.length];
		for (int i = 0; i < values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static exWrongServiceType[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType values[][]) {
		if (values == null)
			return new exWrongServiceType[0][];
		exWrongServiceType result[][] = new exWrongServiceType[values.length][];
		for (int i = 0; i < values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}
}
