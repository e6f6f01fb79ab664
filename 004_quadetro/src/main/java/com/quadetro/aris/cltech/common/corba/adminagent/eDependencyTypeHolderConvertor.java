/*
 * Copies eDependencyType holders between the CORBA and core adminagent packages. Each single
 * conversion builds a fresh holder and converts its value through eDependencyTypeConvertor, so
 * changes to the returned holder do not reach the source holder. Array and two-level array
 * overloads exist for both directions and convert element by element through the single-holder
 * methods.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eDependencyTypeHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.adminagent.eDependencyTypeHolder convert(
			com.quadetro.aris.cltech.common.corba.adminagent.eDependencyTypeHolder r) {
		// A null holder converts to null, while a holder whose value is null gives a new holder
		// with a null value.
		if (r == null) return null;
		com.quadetro.aris.cltech.common.core.adminagent.eDependencyTypeHolder ret = new com.quadetro.aris.cltech.common.core.adminagent.eDependencyTypeHolder();
		// For example, a CORBA holder containing STOP yields a core holder containing the core
		// instance with value 1.
		ret.value = eDependencyTypeConvertor.convert(r.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.adminagent.eDependencyTypeHolder convert(
			com.quadetro
				.aris
				.cltech
				.common
				.core
				.adminagent
				.eDependencyTypeHolder r) {
		if (r == null) return null;
		com.quadetro.aris.cltech.common.corba.adminagent.eDependencyTypeHolder ret = new com.quadetro.aris.cltech.common.corba.adminagent.eDependencyTypeHolder();
		// The core value is converted back to the CORBA instance with the same integer.
		ret.value = eDependencyTypeConvertor.convert(r.value);
		return ret;
	}

	public static com.quadetro
				.aris
				.cltech
				.common
				.core
				.adminagent
				.eDependencyTypeHolder[] convert(
			com.quadetro
				.aris
				.cltech
				.common
				.corba
				.adminagent
				.eDependencyTypeHolder[] r) {
		com.quadetro
			.aris
			.cltech
			.common
			.core
			.adminagent
			.eDependencyTypeHolder[] ret;
		// A null array becomes an empty array, while null elements inside a non-null array stay
		// null, since the single-holder overload returns null for them.
		if (r == null) {
			ret = new com.quadetro
					.aris
					.cltech
					.common
					.core
					.adminagent
					.eDependencyTypeHolder[0];
		} else {
			ret = new com.quadetro
					.aris
					.cltech
					.common
					.core
					.adminagent
					.eDependencyTypeHolder[r.length];
			for (int idx = 0; idx < r.length; idx++) {
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}

	public static com.quadetro
				.aris
				.cltech
				.common
				.core
				.adminagent
				.eDependencyTypeHolder[][] convert(
			com.quadetro
				.aris
				.cltech
				.common
				.corba
				.adminagent
				.eDependencyTypeHolder[][] r) {
		com.quadetro
			.aris
			.cltech
			.common
			.core
			.adminagent
			.eDependencyTypeHolder[][] ret;
		if (r == null) {
			ret = new com.quadetro
					.aris
					.cltech
					.common
					.core
					.adminagent
					.eDependencyTypeHolder[0][];
		} else {
			ret = new com.quadetro
					.aris
					.cltech
					.common
					.core
					.adminagent
					.eDependencyTypeHolder[r.length][];
			for (int idx = 0; idx < r.length; idx++) {
				// Rows pass through the one-level overload, so a null row becomes an empty array
				// rather than null.
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}

	public static com.quadetro
				.aris
				.cltech
				.common
				.corba
				.adminagent
				.eDependencyTypeHolder[] convert(
			com.quadetro
				.aris
				.cltech
				.common
				.core
				.adminagent
				.eDependencyTypeHolder[] r) {
		com.quadetro
			.aris
			.cltech
			.common
			.corba
			.adminagent
			.eDependencyTypeHolder[] ret;
		// Same null handling in the core-to-CORBA direction: an empty array for a null array, and
		// null for each null element.
		if (r == null) {
			ret = new com.quadetro
					.aris
					.cltech
					.common
					.corba
					.adminagent
					.eDependencyTypeHolder[0];
		} else {
			ret = new com.quadetro
					.aris
					.cltech
					.common
					.corba
					.adminagent
					.eDependencyTypeHolder[r.length];
			for (int idx = 0; idx < r.length; idx++) {
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}

	public static com.quadetro
				.aris
				.cltech
				.common
				.corba
				.adminagent
				.eDependencyTypeHolder[][] convert(
			com.quadetro
				.aris
				.cltech
				.common
				.core
				.adminagent
				.eDependencyTypeHolder[][] r) {
		com.quadetro
			.aris
			.cltech
			.common
			.corba
			.adminagent
			.eDependencyTypeHolder[][] ret;
		if (r == null) {
			ret = new com.quadetro
					.aris
					.cltech
					.common
					.corba
					.adminagent
					.eDependencyTypeHolder[0][];
		} else {
			ret = new com.quadetro
					.aris
					.cltech
					.common
					.corba
					.adminagent
					.eDependencyTypeHolder[r.length][];
			for (int idx = 0; idx < r.length; idx++) {
				// A null row again turns into an empty array.
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}
}
