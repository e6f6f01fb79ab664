/*
 * Maps ObjToModelTypes between the CORBA-side and core-side enums, in both directions and for
 * single values, arrays and two-level arrays. The single-value converts translate by integer
 * value, not by name, so both enums must keep the same numbering. The array overloads pass each
 * element down to them.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class ObjToModelTypesConvertor {

	public static com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes convert(ObjToModelTypes s) {
		if (s == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes t = com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes.from_int(s.value());
		return t;
	}

	public static ObjToModelTypes convert(com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes s) {
		if (s == null) {
			return null;
		}
		// A core value outside 0 to 2 makes this side's from_int throw BAD_PARAM.
		ObjToModelTypes t = ObjToModelTypes.from_int(s.value());
		return t;
	}

	/**
	 * A null array yields an empty array, and a null element stays null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes[] convert(ObjToModelTypes[] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes[0];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes[] t = new com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes[s.length];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	/**
	 * Rows go through the one-level overload, so a null row becomes an empty row.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes[][] convert(ObjToModelTypes[][] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes[0][];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes[][] t = new com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes[s.length][];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	public static ObjToModelTypes[] convert(com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes[] s) {
		if (s == null) {
			return new ObjToModelTypes[0];
		}
		ObjToModelTypes[] t = new ObjToModelTypes[s.length];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	public static ObjToModelTypes[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypes[][] s) {
		if (s == null) {
			return new ObjToModelTypes[0][];
		}
		ObjToModelTypes[][] t = new ObjToModelTypes[s.length][];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

}
