/*
 * Translates CouldNotAddIconAttrAssignException between this package and the core.sysconfig class
 * of the same simple name, both ways. It covers single exceptions, arrays and two-level arrays.
 * Nothing is copied from a single exception: a non-null source yields a new instance from the
 * target's no-argument constructor, so any message text is left behind. Array forms apply the
 * single or one-level overload element by element.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class CouldNotAddIconAttrAssignExceptionConvertor {

	public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException convert(
			CouldNotAddIconAttrAssignException exception) {
		// Only the nullness of the source decides the result; a null source gives null.
		if (exception != null)
			return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException();
		else
			return null;
	}

	public static CouldNotAddIconAttrAssignException convert(
			com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException exception) {
		// The returned exception's message is the bare repository id, whatever the source carried.
		if (exception != null)
			return new CouldNotAddIconAttrAssignException();
		else
			return null;
	}

	public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException[] convert(
			CouldNotAddIconAttrAssignException[] exception) {
		// A null array becomes an empty array, while null elements stay null: {e, null} becomes
		// {e', null}.
		if (exception == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException[0];
		} else {
			com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException[] newException = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException[exception.length];
			for (int i = 0; i < exception.length; i++) {
				newException[i] = convert(exception[i]);
			}
			return newException;
		}
	}

	public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException[][] convert(
			CouldNotAddIconAttrAssignException[][] exception) {
		// Each row passes through the one-level overload, so a null row becomes an empty row
		// instead of staying null.
		if (exception == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException[0][];
		} else {
			com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException[][] newException = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException[exception.length][];
			for (int i = 0; i < exception.length; i++) {
				newException[i] = convert(exception[i]);
			}
			return newException;
		}
	}

	public static CouldNotAddIconAttrAssignException[] convert(
			com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException[] exception) {
		// Reverse direction with the same rules: a null array gives length 0, and each element
		// gets a fresh exception or null.
		if (exception == null) {
			return new CouldNotAddIconAttrAssignException[0];
		} else {
			CouldNotAddIconAttrAssignException[] newException = new CouldNotAddIconAttrAssignException[exception.length];
			for (int i = 0; i < exception.length; i++) {
				newException[i] = convert(exception[i]);
			}
			return newException;
		}
	}

	public static CouldNotAddIconAttrAssignException[][] convert(
			com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignException[][] exception) {
		// Null rows turn into empty rows here as well, through the one-level overload.
		if (exception == null) {
			return new CouldNotAddIconAttrAssignException[0][];
		} else {
			CouldNotAddIconAttrAssignException[][] newException = new CouldNotAddIconAttrAssignException[exception.length][];
			for (int i = 0; i < exception.length; i++) {
				newException[i] = convert(exception[i]);
			}
			return newException;
		}
	}
}
