/*
 * Converts holders that each carry one value between the ejb-package and core-package
 * exWrongServiceTypeHolder types, in both directions, for single objects, arrays and two-level
 * arrays. Each holder's value goes through exWrongServiceTypeConvertor. The array forms call the
 * single form per element, so a null element stays null in the result.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

public class exWrongServiceTypeHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder convert(
			exWrongServiceTypeHolder pHolder) {
		if (pHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder result = new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder();
		result.value = exWrongServiceTypeConvertor.convert(pHolder.value);
		return result;
	}

	public static exWrongServiceTypeHolder convert(
			com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder pHolder) {
		if (pHolder == null) {
			return null;
		}
		exWrongServiceTypeHolder result = new exWrongServiceTypeHolder();
		result.value = exWrongServiceTypeConvertor.convert(pHolder.value);
		return result;
	}

	/**
	 * A null array yields an empty array rather than null, so callers can iterate the result
	 * without a null check; otherwise the result always has the input's length.
	 */
	public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[] convert(
			exWrongServiceTypeHolder pHolder[]) {
		if (pHolder == null) {
			return new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[0];
		}
		com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder result[] = new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[pHolder.length];
		for (int i = 0; i < pHolder.length; i++) {
			result[i] = convert(pHolder[i]);
		}
		return result;
	}

	/**
	 * Each row goes through the one-level array form, so a null row becomes an empty row: input
	 * {{h}, null} gives {{converted h}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[][] convert(
			exWrongServiceTypeHolder pHolder[][]) {
		if (pHolder == null) {
			return new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder result[][] = new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder[pHolder.length][];
		for (int i = 0; i < pHolder.length; i++) {
			result[i] = convert(pHolder[i]);
		}
		return result;
	}

	/**
	 * Mirrors the core-to-ejb direction with the same null rules: a null array gives length 0, and
	 * null elements stay null.
	 */
	public static exWrongServiceTypeHolder[] convert(
			com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder pHolder[]) {
		if (pHolder == null) {
			return new exWrongServiceTypeHolder[0];
		}
		exWrongServiceTypeHolder result[] = new exWrongServiceTypeHolder[pHolder.length];
		for (int i = 0; i < pHolder.length; i++) {
			result[i] = convert(pHolder[i]);
		}
		return result;
	}

	public static exWrongServiceTypeHolder[][] convert(
			com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceTypeHolder pHolder[][]) {
		if (pHolder == null) {
			return new exWrongServiceTypeHolder[0][];
		}
		exWrongServiceTypeHolder result[][] = new exWrongServiceTypeHolder[pHolder.length][];
		for (int i = 0; i < pHolder.length; i++) {
			result[i] = convert(pHolder[i]);
		}
		return result;
	}
}
