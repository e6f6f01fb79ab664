/*
 * Converts NoValidSysConfigAchiveExceptionHolder between its CORBA-side and core-side classes in
 * both directions, for single holders, arrays and two-level arrays. Each two-level overload calls
 * the one-level overload for every row, which calls the single-holder convert for every element.
 * That method builds a new holder and converts the wrapped exception with
 * NoValidSysConfigAchiveExceptionConvertor.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class NoValidSysConfigAchiveExceptionHolderConvertor {

	/**
	 * Null yields null. A holder whose value is null gives a new holder with a null value, because
	 * the exception convertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder convert(NoValidSysConfigAchiveExceptionHolder s) {
		if (s == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder t = new com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder();
		t.value = NoValidSysConfigAchiveExceptionConvertor.convert(s.value);
		return t;
	}

	public static NoValidSysConfigAchiveExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder s) {
		if (s == null) {
			return null;
		}
		NoValidSysConfigAchiveExceptionHolder t = new NoValidSysConfigAchiveExceptionHolder();
		t.value = NoValidSysConfigAchiveExceptionConvertor.convert(s.value);
		return t;
	}

	/**
	 * A null array yields an empty array. Null elements stay null, so a non-null input gives a
	 * result of the same length.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder[] convert(NoValidSysConfigAchiveExceptionHolder[] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder[0];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder[] t = new com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder[s.length];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	/**
	 * Rows are converted by the one-level overload, so for input {null, {h}} the result is {{},
	 * {new holder}}: a null row becomes an empty row.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder[][] convert(NoValidSysConfigAchiveExceptionHolder[][] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder[0][];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder[][] t = new com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder[s.length][];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	public static NoValidSysConfigAchiveExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder[] s) {
		if (s == null) {
			return new NoValidSysConfigAchiveExceptionHolder[0];
		}
		NoValidSysConfigAchiveExceptionHolder[] t = new NoValidSysConfigAchiveExceptionHolder[s.length];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	public static NoValidSysConfigAchiveExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveExceptionHolder[][] s) {
		if (s == null) {
			return new NoValidSysConfigAchiveExceptionHolder[0][];
		}
		NoValidSysConfigAchiveExceptionHolder[][] t = new NoValidSysConfigAchiveExceptionHolder[s.length][];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

}
