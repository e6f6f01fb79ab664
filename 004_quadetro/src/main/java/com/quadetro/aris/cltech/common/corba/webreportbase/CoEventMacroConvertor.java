/*
 * Translates CoEventMacro values between the corba and core webreportbase packages in both
 * directions, singly and as one- and two-dimensional arrays. Each single-object overload builds a
 * new object, converts m_scriptInfo through CoScriptInfoConvertor and assigns m_zipMacroCode
 * directly. The array overloads call the overload one dimension lower for each element. A null
 * single input maps to null, and a null array input maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoEventMacroConvertor {

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro x_CoEventMacro) {
		if (x_CoEventMacro == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro ret =
				new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro();
		// This needs CoScriptInfoConvertor to have an overload for the same direction. What a null
		// m_scriptInfo becomes depends on that convertor's null handling.
		ret.m_scriptInfo = CoScriptInfoConvertor.convert(x_CoEventMacro.m_scriptInfo);
		// The byte array is not copied: source and result share the same array, so writing into it
		// through one object changes what the other sees.
		ret.m_zipMacroCode = x_CoEventMacro.m_zipMacroCode;
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro x_CoEventMacro) {
		if (x_CoEventMacro == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro ret =
				new com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro();
		ret.m_scriptInfo = CoScriptInfoConvertor.convert(x_CoEventMacro.m_scriptInfo);
		ret.m_zipMacroCode = x_CoEventMacro.m_zipMacroCode;
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[] convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro[] x_CoEventMacro) {
		if (x_CoEventMacro == null) {
			// A null array gives an empty array rather than null, and a null element yields a null
			// element.
			return (new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[0]);
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[] ret =
				new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[x_CoEventMacro.length];
		for (int i = 0; i < x_CoEventMacro.length; i++) {
			ret[i] = com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroConvertor.convert(x_CoEventMacro[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[][] convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro[][] x_CoEventMacro) {
		if (x_CoEventMacro == null) {
			return (new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[0][]);
		}
		// A null row comes back as an empty row, because the one-dimensional overload maps null to
		// a zero-length array.
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[][] ret =
				new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[x_CoEventMacro.length][];
		for (int i = 0; i < x_CoEventMacro.length; i++) {
			ret[i] = com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroConvertor.convert(x_CoEventMacro[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[] x_CoEventMacro) {
		// Same null rules as the corba-to-core array overloads.
		if (x_CoEventMacro == null) {
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro[0]);
		}
		com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro[] ret =
				new com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro[x_CoEventMacro.length];
		for (int i = 0; i < x_CoEventMacro.length; i++) {
			ret[i] = com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroConvertor.convert(x_CoEventMacro[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[][] x_CoEventMacro) {
		if (x_CoEventMacro == null) {
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro[0][]);
		}
		com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro[][] ret =
				new com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro[x_CoEventMacro.length][];
		for (int i = 0; i < x_CoEventMacro.length; i++) {
			ret[i] = com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroConvertor.convert(x_CoEventMacro[i]);
		}
		return ret;
	}

}
