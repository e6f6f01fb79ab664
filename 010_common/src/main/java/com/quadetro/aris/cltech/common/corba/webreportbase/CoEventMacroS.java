/*
 * Carries one macro as two public fields, script info and a byte array. CoEventMacroSHelper reads
 * and writes them in that order.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoEventMacroS implements org.omg.CORBA.portable.IDLEntity {

	// instance variables
	public CoScriptInfoS m_scriptInfo;
	public byte[] m_zipMacroCode;

	// constructors
	public CoEventMacroS() {}

	public CoEventMacroS(CoScriptInfoS m_scriptInfo, byte[] m_zipMacroCode) {
		this.m_scriptInfo = m_scriptInfo;
		this.m_zipMacroCode = m_zipMacroCode;
	}

	// id
	private static final String _ob_id = "IDL:webreportbase/CoEventMacroS:1.0";

}
