/*
 * Converts holders of VSwcVersionInfo arrays between this CORBA package and the core package,
 * singly or as one- and two-dimensional arrays of holders. Each holder conversion creates a new
 * holder and converts its array through the array overload of VSwcVersionInfoConvertor, which also
 * copies every struct. The outer array overloads only loop over the single-holder overload.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

/**
 * sequence of SwcVersionInfo
 */
public class VSwcVersionInfoList_tHolderConvertor {

	/**
	 * A null holder maps to null.
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder convert(
			VSwcVersionInfoList_tHolder param) {
		if (param == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder();
		// The array overload is used here, so a holder whose array is null comes out holding an
		// empty array, while null entries inside the array stay null.
		result.value = VSwcVersionInfoConvertor.convert(param.value);
		return result;
	}

	public static VSwcVersionInfoList_tHolder convert(
			com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder param) {
		if (param == null) {
			return null;
		}
		VSwcVersionInfoList_tHolder result = new VSwcVersionInfoList_tHolder();
		result.value = VSwcVersionInfoConvertor.convert(param.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[] convert(
			VSwcVersionInfoList_tHolder[] param) {
		if (param == null) {
			// A null array gives an empty array, not null.
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[] result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[param.length];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[][] convert(
			VSwcVersionInfoList_tHolder[][] param) {
		if (param == null) {
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[param.length][];
		for (int i = 0; i < param.length; i++) {
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row.
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VSwcVersionInfoList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[] param) {
		if (param == null) {
			return new VSwcVersionInfoList_tHolder[0];
		}
		VSwcVersionInfoList_tHolder[] result = new VSwcVersionInfoList_tHolder[param.length];
		for (int i = 0; i < param.length; i++) {
			// Null holders in the array are kept as null entries.
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VSwcVersionInfoList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[][] param) {
		if (param == null) {
			return new VSwcVersionInfoList_tHolder[0][];
		}
		VSwcVersionInfoList_tHolder[][] result = new VSwcVersionInfoList_tHolder[param.length][];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}
}
