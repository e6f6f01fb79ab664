/*
 * IDL struct carrying a GUID as raw bytes and a list of font styles; both fields are public and
 * start null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VFont implements org.omg.CORBA.portable.IDLEntity {
	private static final String _ob_id = "IDL:sysconfig/VFont:1.0";

	public byte[] m_Guid;

	public VFontStyle[] m_Styles;

	public VFont() {
	}

	public VFont(byte[] m_Guid, VFontStyle[] m_Styles) {
		this.m_Guid = m_Guid;
		this.m_Styles = m_Styles;
	}
}
