/*
 * Copies result messages between the core mtadmin VResultMessage and the CORBA mtadmin
 * VResultMessage, either one element, a flat array or a two-level array at a time. Each array
 * overload allocates an output array of the same length and fills it by calling the next smaller
 * overload. All work therefore ends in the two single-element methods, which copy the text and map
 * the level through VMessageLevelConvertor.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VResultMessageConvertor {

	public static VResultMessage[] convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[] a_r) {
		// A null array yields a zero-length array, never null.
		if (a_r == null) {
			return new VResultMessage[0];
		}
		VResultMessage[] l_r = new VResultMessage[a_r.length];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[] convert(
			VResultMessage[] a_r) {
		if (a_r == null) {
			return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[0];
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[] l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[a_r.length];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[][] convert(
			VResultMessage[][] a_r) {
		if (a_r == null) {
			return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[0][];
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[][] l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[a_r.length][];
		// Each row goes through the one-level overload, so a null row comes back as a zero-length
		// row: {null, [m]} converts to {[], [m']}.
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static VResultMessage[][] convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[][] a_r) {
		if (a_r == null) {
			return new VResultMessage[0][];
		}
		VResultMessage[][] l_r = new VResultMessage[a_r.length][];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static VResultMessage convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage a_r) {
		// Null elements stay null in the output array, unlike null arrays, which become empty.
		if (a_r == null) {
			return null;
		}
		VResultMessage l_r = new VResultMessage();
		l_r.m_lMessageLevel = VMessageLevelConvertor
				.convert(a_r.m_lMessageLevel);
		// The message string reference is reused as is; only the level is translated.
		l_r.m_sMessage = a_r.m_sMessage;
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage convert(
			VResultMessage a_r) {
		if (a_r == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage();
		l_r.m_lMessageLevel = VMessageLevelConvertor
				.convert(a_r.m_lMessageLevel);
		l_r.m_sMessage = a_r.m_sMessage;
		return l_r;
	}
}
