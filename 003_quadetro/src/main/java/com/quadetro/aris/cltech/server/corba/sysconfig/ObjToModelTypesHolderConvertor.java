/*
 * Converts ObjToModelTypesHolder between CORBA-side and core-side classes in both directions, for
 * single holders, arrays and two-level arrays. Each array overload calls the next overload down
 * for every element. The single-holder convert makes a new holder and maps its value with
 * ObjToModelTypesConvertor, which matches constants by integer value.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class ObjToModelTypesHolderConvertor {

	/**
	 * Null yields null, and a holder with a null value gives a new holder with a null value.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder convert(ObjToModelTypesHolder s) {
		if (s == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder t = new com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder();
		t.value = ObjToModelTypesConvertor.convert(s.value);
		return t;
	}

	/**
	 * A core value with no matching constant on this side makes the conversion throw BAD_PARAM.
	 */
	public static ObjToModelTypesHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder s) {
		if (s == null) {
			return null;
		}
		ObjToModelTypesHolder t = new ObjToModelTypesHolder();
		t.value = ObjToModelTypesConvertor.convert(s.value);
		return t;
	}

	/**
	 * A null array gives an empty array, while null elements remain null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder[] convert(ObjToModelTypesHolder[] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder[0];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder[] t = new com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder[s.length];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	/**
	 * Each row goes through the one-level overload, so a null row comes back as an empty row, not
	 * null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder[][] convert(ObjToModelTypesHolder[][] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder[0][];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder[][] t = new com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder[s.length][];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	public static ObjToModelTypesHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder[] s) {
		if (s == null) {
			return new ObjToModelTypesHolder[0];
		}
		ObjToModelTypesHolder[] t = new ObjToModelTypesHolder[s.length];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	public static ObjToModelTypesHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.ObjToModelTypesHolder[][] s) {
		if (s == null) {
			return new ObjToModelTypesHolder[0][];
		}
		ObjToModelTypesHolder[][] t = new ObjToModelTypesHolder[s.length][];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

}
