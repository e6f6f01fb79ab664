/*
 * Maps VSwcVersionInfo transfer objects between the ejb and core swcversion classes, for single
 * objects, arrays and arrays of arrays. The single-object methods either hand off to a user
 * convertor registered in ARegistry under the ejb class name or build a new object and copy the
 * three fields; the array methods only allocate and loop, so the registry is consulted once per
 * non-null element.
 */
package com.quadetro.aris.cltech.common.ejb.swcversion;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converter Utility Class.
 */
public class VSwcVersionInfoConvertor {

	/**
	 * convert ejb invoker version
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo convert(VSwcVersionInfo o) {

		if (o == null)
			return null;

		// Both directions look up the same key, so a registered convertor must accept either class
		// and return the opposite one, or the cast that follows throws ClassCastException.
		IConvertor userConvertor =
			ARegistry.getUserDefConvertor(
				VSwcVersionInfo.class.getName());
		if (userConvertor != null) {
			return (com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo)userConvertor.convert(o);
		}

		// A fresh object is built each time, so the result is independent of the input; the copied
		// fields are primitives, e.g. version 3, type 2, edit true arrive unchanged.
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo result =
			new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo();

		result.m_VersionNr = o.m_VersionNr;
		result.m_Type = o.m_Type;
		result.m_Edit = o.m_Edit;

		return result;
	}

	/**
	 * convert business interface version
	 */
	public static VSwcVersionInfo convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo o) {

		if (o == null)
			return null;

		IConvertor userConvertor =
			ARegistry.getUserDefConvertor(
				VSwcVersionInfo.class.getName());
		if (userConvertor != null) {
			return (VSwcVersionInfo)userConvertor.convert(o);
		}

		VSwcVersionInfo result =
			new VSwcVersionInfo();

		result.m_VersionNr = o.m_VersionNr;
		result.m_Type = o.m_Type;
		result.m_Edit = o.m_Edit;

		return result;
	}

	/**
	 * convert array of inv versions.
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[] convert(VSwcVersionInfo[] in) {

		// Null input gives a zero-length array instead of null, so callers such as the version
		// manager adapter can iterate the result without a null check.
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[0];

		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[] out =
			new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[in.length];

		for (int i = 0; i < in.length; i++) {
			out[i] = VSwcVersionInfoConvertor.convert(in[i]);
		}
		return out;
	}

	/**
	 * convert array of array of inv versions.
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[][] convert(VSwcVersionInfo[][] in) {

		if (in == null)
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[0][];

		// Only the outer dimension is allocated; each row goes through the one-dimensional
		// overload, so a null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[][] out =
			new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[in.length][];

		for (int i = 0; i < in.length; i++) {
			out[i] = VSwcVersionInfoConvertor.convert(in[i]);
		}
		return out;
	}

	/**
	 * convert array of bus versions.
	 */
	public static VSwcVersionInfo[] convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[] in) {

		if (in == null)
			return new VSwcVersionInfo[0];

		VSwcVersionInfo[] out =
			new VSwcVersionInfo[in.length];

		for (int i = 0; i < in.length; i++) {
			out[i] = VSwcVersionInfoConvertor.convert(in[i]);
		}
		return out;
	}

	/**
	 * convert array of array of bus versions.
	 */
	public static VSwcVersionInfo[][] convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[][] in) {

		if (in == null)
			return new VSwcVersionInfo[0][];

		VSwcVersionInfo[][] out =
			new VSwcVersionInfo[in.length][];

		for (int i = 0; i < in.length; i++) {
			out[i] = VSwcVersionInfoConvertor.convert(in[i]);
		}
		return out;
	}
}
