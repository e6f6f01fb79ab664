/*
 * CORBA struct value carrying a message level and its text; under the no-argument constructor both
 * public fields start as null.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VResultMessage implements org.omg.CORBA.portable.IDLEntity {
	private static final String _ob_id = "IDL:mtexecution/VResultMessage:1.0";
	public VMessageLevel m_lMessageLevel;
	public String m_sMessage;

	public VResultMessage() {
	}

	public VResultMessage(VMessageLevel _m_lMessageLevel, String _m_sMessage) {
		m_lMessageLevel = _m_lMessageLevel;
		m_sMessage = _m_sMessage;
	}
}
