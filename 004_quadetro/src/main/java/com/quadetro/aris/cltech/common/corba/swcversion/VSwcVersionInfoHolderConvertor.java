/*
 * Converts holders of VSwcVersionInfo between this CORBA package and the core package, singly or
 * as one- and two-dimensional arrays. Each conversion builds a new holder and converts the held
 * value through VSwcVersionInfoConvertor, so the two holders never share their contents. The array
 * overloads apply the single-holder overload element by element.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

public class VSwcVersionInfoHolderConvertor {

	/**
	 * A null holder gives null; a holder whose value is null gives a new holder whose value is
	 * also null.
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder convert(VSwcVersionInfoHolder param) {
		if (param == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder();
		// Uses the single-value overload, so the copy is a separate object with the same three
		// field values.
		result.value = VSwcVersionInfoConvertor.convert(param.value);
		return result;
	}

	public static VSwcVersionInfoHolder convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder param) {
		if (param == null) {
			return null;
		}
		VSwcVersionInfoHolder result = new VSwcVersionInfoHolder();
		result.value = VSwcVersionInfoConvertor.convert(param.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[] convert(VSwcVersionInfoHolder[] param) {
		if (param == null) {
			// A null array yields an empty array instead of null.
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[0];
		}
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[] result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[param.length];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[][] convert(
			VSwcVersionInfoHolder[][] param) {
		if (param == null) {
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[param.length][];
		for (int i = 0; i < param.length; i++) {
			// Rows pass through the one-dimensional overload, so a null row turns into an empty
			// row.
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VSwcVersionInfoHolder[] convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[] param) {
		if (param == null) {
			return new VSwcVersionInfoHolder[0];
		}
		VSwcVersionInfoHolder[] result = new VSwcVersionInfoHolder[param.length];
		for (int i = 0; i < param.length; i++) {
			// Null elements are kept as null entries in the result.
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VSwcVersionInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[][] param) {
		if (param == null) {
			return new VSwcVersionInfoHolder[0][];
		}
		VSwcVersionInfoHolder[][] result = new VSwcVersionInfoHolder[param.length][];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}
}
