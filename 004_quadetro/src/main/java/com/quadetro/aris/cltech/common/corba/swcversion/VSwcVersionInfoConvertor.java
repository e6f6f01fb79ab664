/*
 * Copies version records field by field between this CORBA struct and the core struct of the same
 * name, in both directions, for single values, arrays and arrays of arrays. The array overloads
 * delegate element by element to the single-value overloads, so the nesting level only changes the
 * loop depth. A null single value maps to null, while a null array at either level maps to an
 * empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

public class VSwcVersionInfoConvertor {

	/**
	 * Returns a new object on each call; only the three primitive fields are copied, so the result
	 * shares no reference with the input.
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo convert(VSwcVersionInfo param) {
		if (param == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo();
		result.m_Edit = param.m_Edit;
		result.m_Type = param.m_Type;
		result.m_VersionNr = param.m_VersionNr;
		return result;
	}

	public static VSwcVersionInfo convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo param) {
		if (param == null) {
			return null;
		}
		VSwcVersionInfo result = new VSwcVersionInfo();
		result.m_Edit = param.m_Edit;
		result.m_Type = param.m_Type;
		result.m_VersionNr = param.m_VersionNr;
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[] convert(VSwcVersionInfo[] param) {
		if (param == null) {
			// Null input yields a zero-length array, so callers never get null back from an array
			// overload.
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[0];
		}
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[] result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[param.length];
		for (int i = 0; i < param.length; i++) {
			// A null element stays null because the single-value overload returns null for it.
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[][] convert(VSwcVersionInfo[][] param) {
		if (param == null) {
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[0][];
		}
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[][] result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[param.length][];
		for (int i = 0; i < param.length; i++) {
			// Each inner row goes through the one-dimensional overload, so a null row becomes an
			// empty row; for example {null, {a}} becomes {{}, {a'}}.
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VSwcVersionInfo[] convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[] param) {
		if (param == null) {
			return new VSwcVersionInfo[0];
		}
		VSwcVersionInfo[] result = new VSwcVersionInfo[param.length];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VSwcVersionInfo[][] convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[][] param) {
		if (param == null) {
			return new VSwcVersionInfo[0][];
		}
		VSwcVersionInfo[][] result = new VSwcVersionInfo[param.length][];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}
}
