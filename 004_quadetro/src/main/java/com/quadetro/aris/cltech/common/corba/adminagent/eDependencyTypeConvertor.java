/*
 * Maps eDependencyType between this CORBA package and the core adminagent package by carrying the
 * integer value across, so core STOP with value 1 becomes from_int(1), the CORBA STOP. Overloads
 * cover single values, arrays and two-level arrays in both directions, and the array overloads
 * call the single-value ones element by element.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eDependencyTypeConvertor {
	public static com.quadetro.aris.cltech.common.core.adminagent.eDependencyType convert(
			eDependencyType pv) {
		// A null value converts to null rather than throwing.
		if (pv  == null) return null;
		// Relies on the core type's from_int accepting the same integers this type uses.
		return com.quadetro.aris.cltech.common.core.adminagent.eDependencyType.from_int(pv.value());
	}

	public static eDependencyType convert(
			com.quadetro.aris.cltech.common.core.adminagent.eDependencyType r) {
		if (r  == null) return null;
		return eDependencyType.from_int(r.value());
	}

	public static eDependencyType[] convert(
			com.quadetro
				.aris
				.cltech
				.common
				.core
				.adminagent
				.eDependencyType[] r) {
		eDependencyType[] ret;
		if (r == null) {
			// A null array becomes an empty array, so array results are never null, while null
			// entries inside an array stay null.
			ret = new eDependencyType[0];
		} else {
			ret = new eDependencyType[r.length];
			for (int idx = 0; idx < r.length; idx++) {
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}

	public static eDependencyType[][] convert(
			com.quadetro
				.aris
				.cltech
				.common
				.core
				.adminagent
				.eDependencyType[][] r) {
		eDependencyType[][] ret;
		if (r == null) {
			ret = new eDependencyType[0][];
		} else {
			ret = new eDependencyType[r.length][];
			for (int idx = 0; idx < r.length; idx++) {
				// Each row goes through the one-level overload, so a null row comes back as an
				// empty array, not null.
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.eDependencyType[] convert(
			eDependencyType[] r) {
		com.quadetro
			.aris
			.cltech
			.common
			.core
			.adminagent
			.eDependencyType[] ret;
		if (r == null) {
			ret = new com.quadetro.aris.cltech.common.core.adminagent.eDependencyType[0];
		} else {
			ret = new com.quadetro.aris.cltech.common.core.adminagent.eDependencyType[r.length];
			for (int idx = 0; idx < r.length; idx++) {
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.eDependencyType[][] convert(
			eDependencyType[][] r) {
		com.quadetro
			.aris
			.cltech
			.common
			.core
			.adminagent
			.eDependencyType[][] ret;
		if (r == null) {
			ret = new com.quadetro.aris.cltech.common.core.adminagent.eDependencyType[0][];
		} else {
			ret = new com.quadetro.aris.cltech.common.core.adminagent.eDependencyType[r.length][];
			for (int idx = 0; idx < r.length; idx++) {
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}
}
