/*
 * Maps NoValidSysConfigAchiveException between its CORBA-side and core-side classes in both
 * directions, for single instances, arrays and two-level arrays. Array overloads pass element by
 * element down to the single-instance convert. Null handling is therefore decided there and in the
 * array null checks.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class NoValidSysConfigAchiveExceptionConvertor {

	/**
	 * Builds the target with its no-argument constructor, so nothing from the source carries over,
	 * including any reason text given to its constructor; only the exception type is mapped. Null
	 * yields null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException convert(NoValidSysConfigAchiveException s) {
		if (s == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException t = new com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException();
		return t;
	}

	public static NoValidSysConfigAchiveException convert(com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException s) {
		if (s == null) {
			return null;
		}
		NoValidSysConfigAchiveException t = new NoValidSysConfigAchiveException();
		return t;
	}

	/**
	 * A null array yields an empty array, not null, and null elements stay null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException[] convert(NoValidSysConfigAchiveException[] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException[0];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException[] t = new com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException[s.length];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	/**
	 * Rows go through the one-level overload, so a null row turns into an empty row rather than a
	 * null one.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException[][] convert(NoValidSysConfigAchiveException[][] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException[0][];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException[][] t = new com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException[s.length][];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	public static NoValidSysConfigAchiveException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException[] s) {
		if (s == null) {
			return new NoValidSysConfigAchiveException[0];
		}
		NoValidSysConfigAchiveException[] t = new NoValidSysConfigAchiveException[s.length];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	public static NoValidSysConfigAchiveException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException[][] s) {
		if (s == null) {
			return new NoValidSysConfigAchiveException[0][];
		}
		NoValidSysConfigAchiveException[][] t = new NoValidSysConfigAchiveException[s.length][];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

}
