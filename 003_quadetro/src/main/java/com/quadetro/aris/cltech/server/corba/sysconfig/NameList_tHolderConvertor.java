/*
 * Translates name-list holders between the CORBA-side NameList_tHolder and the core-side
 * NameList_tHolder in both directions, for single holders, arrays and two-level arrays. Each array
 * overload walks its input and hands every element to the next overload down. The chain ends at
 * the single-holder convert, which builds a new holder and passes its value through
 * VNameStructConvertor.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class NameList_tHolderConvertor {

	/**
	 * A null holder yields null; otherwise a fresh holder is made, so the caller's holder is not
	 * the one returned.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder convert(NameList_tHolder s) {
		if (s == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder t = new com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder();
		t.value = VNameStructConvertor.convert(s.value);
		return t;
	}

	public static NameList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder s) {
		if (s == null) {
			return null;
		}
		NameList_tHolder t = new NameList_tHolder();
		t.value = VNameStructConvertor.convert(s.value);
		return t;
	}

	/**
	 * A null array yields an empty array rather than null. A null element inside a non-null array
	 * stays null in the result, because the single convert returns null for it.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder[] convert(NameList_tHolder[] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder[0];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder[] t = new com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder[s.length];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	/**
	 * Each row goes through the one-level overload, so a null row becomes an empty row: for input
	 * {null, {h}} the result is {{}, {converted h}}.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder[][] convert(NameList_tHolder[][] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder[0][];
		}
		com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder[][] t = new com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder[s.length][];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	public static NameList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder[] s) {
		if (s == null) {
			return new NameList_tHolder[0];
		}
		NameList_tHolder[] t = new NameList_tHolder[s.length];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

	public static NameList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder[][] s) {
		if (s == null) {
			return new NameList_tHolder[0][];
		}
		NameList_tHolder[][] t = new NameList_tHolder[s.length][];
		for (int i = 0; i < s.length; i++) {
			t[i] = convert(s[i]);
		}
		return t;
	}

}
