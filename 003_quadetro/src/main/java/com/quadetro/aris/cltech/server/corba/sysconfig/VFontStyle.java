/*
 * IDL struct for one font style: a locale id, a logical font, a colour held as a 32-bit int, and a
 * name string.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VFontStyle implements org.omg.CORBA.portable.IDLEntity {
	private static final String _ob_id = "IDL:sysconfig/VFontStyle:1.0";

	public int m_nLocaleId;

	public VLogFont m_LogFont;

	public int m_lColor;

	public String m_sName;

	public VFontStyle() {
	}

	public VFontStyle(int m_nLocaleId, VLogFont m_LogFont, int m_lColor,
			String m_sName) {
		this.m_nLocaleId = m_nLocaleId;
		this.m_LogFont = m_LogFont;
		this.m_lColor = m_lColor;
		this.m_sName = m_sName;
	}
}
