/*
 * IDL struct that pairs a name with a description as two public strings;
 * VMTNameAndDescriptionHelper marshals it as two wide strings.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

final public class VMTNameAndDescription
	implements org.omg.CORBA.portable.IDLEntity {
	private static final String _ob_id = "IDL:mtcommon/VMTNameAndDescription:1.0";
	public String m_sName;
	public String m_sDescription;
	/**
	 * The no-argument constructor leaves both strings null.
	 */
	public VMTNameAndDescription () {
	}
	public VMTNameAndDescription (final String m_sName, final String m_sDescription) {
		this.m_sName = m_sName;
		this.m_sDescription = m_sDescription;
	}
}
