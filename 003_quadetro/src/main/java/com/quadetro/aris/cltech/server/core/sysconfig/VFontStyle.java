/*
 * Serializable font style record combining a locale id, a VLogFont, an int color and a name. The
 * constructor copies nothing, so the VLogFont object is shared with the caller. _getCLID returns a
 * constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** VFontStyle contains the attributes of a font style.
 * */
public class VFontStyle implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -5042305622601334953L;

	public int m_nLocaleId;
	public VLogFont m_LogFont;
	public int m_lColor;
	public String m_sName;

	public VFontStyle() {
	}

	public VFontStyle(int m_nLocaleId, 
					VLogFont m_LogFont, 
					int m_lColor, 
					String m_sName) {
		this.m_nLocaleId = m_nLocaleId;
		this.m_LogFont = m_LogFont;
		this.m_lColor = m_lColor;
		this.m_sName = m_sName;
	}

	public String _getCLID() {
		return "IDL:sysconfig/VFontStyle:1.0";
	}
}
