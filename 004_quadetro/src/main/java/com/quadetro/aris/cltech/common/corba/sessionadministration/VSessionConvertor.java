/*
 * Copies VSession records field by field between the CORBA struct and the core VSession type, in
 * both directions. The single-record overloads are the base case: the session id is copied as a
 * long, the client info goes through VClientInfoConvertor, the DB session array goes through
 * VDBSessionConvertor, and the task-name array is shared by reference. The array overloads apply
 * that base case to each element, and the two-level overloads apply the array overloads to each
 * row.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

public class VSessionConvertor {
	public static com.quadetro.aris.cltech.common.core.sessionadministration.VSession convert(final VSession in) {
		if (in == null) {
			return null;
		}

		final com.quadetro.aris.cltech.common.core.sessionadministration.VSession out = new com.quadetro.aris.cltech.common.core.sessionadministration.VSession();
		out.m_nSessionID = in.m_nSessionID;
		out.m_oClientInfo = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoConvertor.convert(in.m_oClientInfo);
		out.m_listDBSessions = com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSessionConvertor.convert(in.m_listDBSessions);
		// The String array is assigned, not copied, so both records point at the same array and a
		// change to one's entries shows in the other.
		out.m_listRunningServerTasks = in.m_listRunningServerTasks;

		return out;
	}

	public static VSession convert(final com.quadetro.aris.cltech.common.core.sessionadministration.VSession in) {
		if (in == null) {
			return null;
		}

		final VSession out = new VSession();
		out.m_nSessionID = in.m_nSessionID;
		out.m_oClientInfo = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoConvertor.convert(in.m_oClientInfo);
		out.m_listDBSessions = com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSessionConvertor.convert(in.m_listDBSessions);
		out.m_listRunningServerTasks = in.m_listRunningServerTasks;

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.sessionadministration.VSession[] convert(
			final VSession[] in) {
		// A null array converts to a zero-length array while a null element converts to a null
		// element; for input {s, null} the result has length 2, holding a converted s and then
		// null.
		if (in == null) {
			return new com.quadetro.aris.cltech.common.core.sessionadministration.VSession[0];
		}
		final com.quadetro.aris.cltech.common.core.sessionadministration.VSession out[] = new com.quadetro.aris.cltech.common.core.sessionadministration.VSession[in.length];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.sessionadministration.VSession[][] convert(
			final VSession[][] in) {
		// Rows go through the one-level overload, so a null row comes back as an empty row rather
		// than null.
		if (in == null) {
			return new com.quadetro.aris.cltech.common.core.sessionadministration.VSession[0][];
		}
		final com.quadetro.aris.cltech.common.core.sessionadministration.VSession out[][] = new com.quadetro.aris.cltech.common.core.sessionadministration.VSession[in.length][];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static VSession[] convert(
			final com.quadetro.aris.cltech.common.core.sessionadministration.VSession[] in) {
		if (in == null) {
			return new VSession[0];
		}
		final VSession out[] = new VSession[in.length];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static VSession[][] convert(
			final com.quadetro.aris.cltech.common.core.sessionadministration.VSession[][] in) {
		if (in == null) {
			return new VSession[0][];
		}
		final VSession out[][] = new VSession[in.length][];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}
}
