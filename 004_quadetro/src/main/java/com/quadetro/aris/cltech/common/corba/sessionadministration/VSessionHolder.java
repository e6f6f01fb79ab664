/*
 * Carries one VSession through a CORBA call as an out or inout argument. It hands the stream
 * encoding and the type code to VSessionHelper, which reads and writes the session id, client
 * info, DB session list and task list in that order.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Holder class for : VSession
 * 
 *          <P>
 *          <Strong>VSession</Strong>
 *          <P>
 * 
 *          struct VSession { SessionId m_nSessionID; VClientInfo
 *          m_oClientInfo; VDBSessionList m_listDBSessions; wstringlist
 *          m_listRunningServerTasks; };
 */
public final class VSessionHolder implements org.omg.CORBA.portable.Streamable {
	public com.quadetro.aris.cltech.common.corba.sessionadministration.VSession value;

	public VSessionHolder() {
	}

	public VSessionHolder(
			final com.quadetro.aris.cltech.common.corba.sessionadministration.VSession value) {
		this.value = value;
	}

	public void _read(final org.omg.CORBA.portable.InputStream i) {
		value = com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionHelper.read(i);
	}

	/**
	 * value must be set before writing, since the helper reads its fields directly and a null
	 * value fails on the first field.
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream o) {
		com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionHelper.type();
	}
}
